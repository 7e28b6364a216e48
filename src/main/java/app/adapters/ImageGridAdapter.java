/*
 * Fills a grid with one cell per string in the array given at construction. Each string is both
 * the cell title and the image source that ImageLoader draws into the thumbnail. On the first
 * getView the array is copied into shownItems and allItems, guarded by initialized, and every bind
 * reads the image source from shownItems by position. Tapping a cell starts ViewImage with that
 * cell's string under its link, image and title extras.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.syvomex.ImageLoader;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Arrays;

import org.galvovel.gifdtn.MDToast;
import org.galvovel.gifdtn.R;
import org.galvovel.gifdtn.ViewImage;

public class ImageGridAdapter extends BaseAdapter {

    public Context context;
    public LayoutInflater inflater = null;

    public String[] items;
    /**
     * Stays 0 until the first getView copies items into both lists, then becomes 1, so the copy
     * happens only once.
     */
    public int initialized = 0;

    public ArrayList<String> shownItems;
    public ArrayList<String> allItems;

    public int selection = 0;

    public ImageGridAdapter(Activity activity, String[] items) {
        this.context = activity;
        this.items = items;
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        shownItems = new ArrayList<String>();
        allItems = new ArrayList<String>();

        if (context instanceof Activity) {
            MDToast.make(context,                               // PASSE A ACTIVITY AQUI
                    context.getString(R.string.clique_na_imagem),     // message
                    MDToast.LENGTH_LONG,                    // duration
                    MDToast.DEFAULT).dismiss();
        }
    }

    @Override
    public int getCount() {
        // The count comes from the array, so shownItems must hold at least this many entries for
        // shownArray[position] to resolve.
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the string at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi = convertView;

        ImageGridHolder holder;


        // The holder is created only for a newly inflated cell; recycled cells give theirs back
        // through the tag.
        if (convertView == null) {
            vi = inflater.inflate(R.layout.row_msg_img, null);
            holder = new ImageGridHolder();
            holder.title = (TextView) vi.findViewById(R.id.title);
            holder.thumb = (ImageView) vi.findViewById(R.id.thumb);
            holder.row = (RelativeLayout) vi.findViewById(R.id.relrow);

            holder.favoriteButton = (FloatingActionButton) vi.findViewById(R.id.fabfav);

            vi.setTag(holder);
        } else {
            holder = (ImageGridHolder) vi.getTag();
        }

        final ArrayList<String> shown;

        // A new list is built from items on every bind, but it is only used on the first one.
        shown = new ArrayList<>(Arrays.asList(items));
        if (initialized == 0) {
            shownItems.addAll(shown);
            allItems.addAll(shown);
            initialized = 1;
        }

        TextView tvName = holder.title;

        final ImageView thumb = holder.thumb;
        final RelativeLayout row = holder.row;

        // One-based label for ImageLoader: position 0 gives "1".
        int pos = position + 1;
        String rowNumber = Integer.toString(pos);

        tvName.setText(items[position]);


        // shownItems is turned into a new array on each bind, and the click listener captures that
        // array, so a tap uses the value the cell had when it was bound.
        String[] itemshow = new String[shownItems.size()];
        itemshow = shownItems.toArray(itemshow);
        final String[] shownArray = itemshow;
        // Logs each image source at error level under the tag "getimage".
        Log.e("getimage", shownArray[position]);
        ImageLoader.load(context, shownArray[position], rowNumber, thumb);

        row.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                Intent go = new Intent(ImageGridAdapter.contextOf(ImageGridAdapter.this), ViewImage.class);

                go.putExtra("link", shownArray[position]);
                go.putExtra("imagem", shownArray[position]);
                go.putExtra("imagem2", shownArray[position]);
                go.putExtra("titulo", shownArray[position]);


                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when context is not an
                // Activity.
                go.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ImageGridAdapter.this.context.startActivity(go);

            }
        });


        return vi;
    }

    public static class ImageGridHolder {
        public TextView title;
        public ImageView thumb;
        public RelativeLayout row;
        public FloatingActionButton fabPrimary;
        public FloatingActionButton fabSecondary;
        public FloatingActionButton favoriteButton;
    }


    /**
     * Static accessor for the adapter's context, called from the anonymous click listener.
     */
    public static Context contextOf(ImageGridAdapter x) {
        return x.context;
    }


}
