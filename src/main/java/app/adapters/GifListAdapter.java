/*
 * Backs a ListView with TopItem rows that show a category title on a rounded colored background,
 * share and view counts, and a thumbnail that slides in from the left. getView inflates a row only
 * when none is recycled, keeps its child views in a GifViewHolder set as the tag, then rebinds
 * each field in its own try block. getItemViewType splits positions into two types by their index
 * modulo 15 compared with adSlotOffset. Each getView call also sets the static
 * MainActivity.searchMode to 1. cleanName is a separate static helper that strips listed fragments
 * from a name.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import app.syvomex.ImageLoader;
import drawable.ShapeDrawableBuilder;
import drawable.ShapeParams;
import model.TopItem;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.galvovel.gifdtn.MainActivity;
import org.galvovel.gifdtn.R;

public class GifListAdapter extends BaseAdapter {
    public Activity activity;
    public List<TopItem> items;
    public LayoutInflater inflater = null;

    public int loadState = 0;
    public String[] names;
    public static int counter = 0;

    public int onImage = 0;
    public boolean needsReload = false;


    public GifListAdapter(Activity a, List<TopItem> b) {
        activity = a;
        items = b;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Keys are regular expressions, which is why the dot and parentheses are escaped to match
     * literally. Example: "Song (2).mp3" loses "mp3" to give "Song (2).", the dot becomes a space,
     * giving "Song (2) ", the digit goes, giving "Song () ", and the parentheses go, giving "Song
     * ". Matching is case-sensitive, so "MP3" is not removed.
     */
    public static String cleanName(String dom) {
        Map<String, String> Groups = new LinkedHashMap<String, String>();

        Groups.put("mp3", "");
        Groups.put("wmv", "");
        Groups.put("\\.", " ");

        Groups.put("1", "");
        Groups.put("2", "");
        Groups.put("3", "");
        Groups.put("4", "");
        Groups.put("5", "");
        Groups.put("6", "");
        Groups.put("7", "");
        Groups.put("8", "");
        Groups.put("9", "");
        Groups.put("0", "");

        Groups.put("Mp", " ");
        Groups.put("%", " ");
        Groups.put("Wmv", " ");

        Groups.put("\\(", "");
        Groups.put("\\)", "");


        // This adds a space after each occurrence of this word without removing anything.
        Groups.put("masculino", "masculino ");

        // The replacements run in the order they were put, so "mp3" is stripped before the digit
        // "3" could break it up.
        for (Map.Entry<String, String> entry : Groups.entrySet()) {
            dom = dom.replaceAll(entry.getKey().toString(), entry.getValue().toString());
        }
        return dom;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Example: with offset 0, positions 0, 15 and 30 get adViewType. The remainder of a
     * non-negative position is always 0 to 14, so an offset outside that range matches no
     * position.
     */
    public int adSlotOffset = 0;

    @Override
    public int getItemViewType(int position) {

            // every 15th position gets its own view type
            if (position % 15 == adSlotOffset) {
                return adViewType;
            } else {
                return contentViewType;
            }

    }

    public int adViewType = 1;
    public int contentViewType = 0;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


            GifViewHolder holder; //to reference the child views for later actions
            // needsReload is reset to false only when a fresh row is inflated, not when one is
            // recycled.
            if (convertView == null) {
                convertView = inflater.inflate(
                        R.layout.row_msg_gif, null);

                // cache the views
                holder = new GifViewHolder();
                holder.title = (TextView) convertView.findViewById(R.id.txnome);

                holder.viewCount = convertView.findViewById(R.id.txviewcount);
                holder.shareCount = convertView.findViewById(R.id.txsharecount);
                holder.shareLayout = convertView.findViewById(R.id.lshare);
                holder.viewLayout = convertView.findViewById(R.id.lview);
                holder.thumb = (ImageView) convertView.findViewById(R.id.thumb);

                holder.rowLayout = (RelativeLayout) convertView.findViewById(R.id.relrow);
                holder.adsLayout = (LinearLayout) convertView.findViewById(R.id.llads);
                needsReload = false;

                convertView.setTag(holder);
            } else {

                holder = (GifViewHolder) convertView.getTag();
            }

            final TopItem _item = items.get(position);


            // loadState moves from 0 to 1 on the first getView call and stays there afterwards.
            if (this.loadState == 0) {
                this.loadState = 1;
            }

            TextView title = holder.title;
            final TextView viewCount = holder.viewCount;
            final TextView shareCount = holder.shareCount;
            final View viewLayout = holder.viewLayout;
            final View shareLayout = holder.shareLayout;
            final ImageView thumb = holder.thumb;

        try {
            shareCount.setText(String.valueOf(_item.getShareCount()));

        } catch (Exception e) {}
        try {
            viewCount.setText(String.valueOf(_item.getViewCount()));
        } catch (Exception e) {}

        try {
            // A fresh rounded rectangle is built on every bind, filled with colorPrimary and given
            // radius 20 on all four corners.
            ShapeDrawableBuilder drawableBuilder = new ShapeDrawableBuilder();
            drawableBuilder.shapeParams.shape = GradientDrawable.RECTANGLE;
            int color = activity.getResources().getColor(R.color.colorPrimary);
            ShapeParams params = drawableBuilder.shapeParams;
            params.backgroundColor = color;
            params.bottomRightRadius = 20;
            params.bottomLeftRadius = 20;
            params.topLeftRadius = 20;
            params.topRightRadius = 20;
            title.setBackground(drawableBuilder.build());
        } catch (Exception ex) {}

        try {

            title.setText(_item.getCategory());
        } catch (Exception e) {}

        try {
            // Both the link and the category are handed to ImageLoader for this row's thumbnail.
            ImageLoader.load(activity, _item.getLink(), _item.getCategory(), thumb);



        } catch (Exception e) {}


        try {
            // New listeners are set on every bind, replacing those from the row's previous
            // position.
            viewLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

        } catch (Exception e) {}
        try {
            shareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

        } catch (Exception e) {}

            MainActivity.searchMode = 1;

            // The slide-in plays on every bind, including when a recycled row is rebound during
            // scrolling.
            YoYo.with(Techniques.SlideInLeft).duration(700L).playOn(thumb);

        return convertView;
    }
    public static class GifViewHolder {
        public TextView title, viewCount, shareCount;

        public LinearLayout viewLayout;
        public LinearLayout shareLayout;
        public ImageView thumb;
        public RelativeLayout rowLayout;
        public LinearLayout adsLayout;

    }
}
