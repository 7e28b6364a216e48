/*
 * Backs a ListView of ImageEntry rows and filters them in place by title. allItems is a copy taken
 * at construction, while visibleItems is the same list the caller passed in. filter therefore
 * clears and refills a list the caller owns, and the caller sees the filtered contents too. Each
 * row shows a thumbnail through ImageLoader and a marquee title and genre line in a font loaded
 * from assets, and it replays entry animations every time it is bound.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import models.ImageEntry;
import app.syvomex.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.galvovel.gifdtn.MainActivity;
import org.galvovel.gifdtn.R;

public class CategorySearchAdapter extends BaseAdapter {

    public Context context;
    public LayoutInflater inflater = null;

    public List<ImageEntry> visibleItems;
    public ArrayList<ImageEntry> allItems;

    public int flag = 0;

    public CategorySearchAdapter(Context context, List<ImageEntry> items) {
        this.context = context;
        this.visibleItems = items;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // This copy is taken once, so entries added to the caller's list later never come back
        // after a filter runs.
        allItems = new ArrayList<>();
        allItems.addAll(items);

    }
    // Filters the list by name
    public void filter(String charText) {
        // The query and each title are both lowercased with the default locale, so matching is a
        // case-insensitive substring test: "cat" matches "Black Cat".
        charText = charText.toLowerCase(Locale.getDefault());
        visibleItems.clear();
        // An empty query restores every entry from allItems in its original order.
        if (charText.length() == 0) {
            if (charText.equals("")) {
                for (ImageEntry wp : allItems) {
                    visibleItems.add(wp);
                }
            }
        } else {
            for (ImageEntry wp : allItems) {
                if (wp.getTitle().toLowerCase(Locale.getDefault())
                        .contains(charText)) {
                    visibleItems.add(wp);
                }
            }
        }
        // The ListView redraws only after this call, because visibleItems was changed in place.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return visibleItems.size();
    }

    @Override
    public Object getItem(int location) {
        return visibleItems.get(location);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CategoryRowHolder holder;
        // Rows are recycled: a holder is built only for a newly inflated view, and reused views
        // give theirs back through the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_categ, null);
            holder = new CategoryRowHolder();
            holder.thumb = (ImageView) convertView.findViewById(R.id.thumb);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.genre = (TextView) convertView.findViewById(R.id.genre);
            holder.row = (RelativeLayout) convertView.findViewById(R.id.relrow);
            convertView.setTag(holder);
        }
        // Get the data item for this position
        holder = (CategoryRowHolder) convertView.getTag();

        final TextView tvName = holder.title;
        final TextView cast = holder.genre;

        ImageEntry dataModel = visibleItems.get(position);

        // Sets the static MainActivity.searchMode to 0 on every row bind.
        MainActivity.searchMode = 0;

        final ImageView thumb = holder.thumb;
        final String category = dataModel.getImage();
        final String dataname = dataModel.getTitle();

        ImageLoader.load(context, category, dataname, thumb);

        tvName.setText(dataname);
        // Marquee scrolling only runs on a single-line TextView that is selected, so all three
        // calls are needed.
        tvName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tvName.setSingleLine(true);
        tvName.setSelected(true);

        cast.setText(dataModel.getGenre());

        Typeface Singleton;

        // The typeface is loaded from the asset again on each bind and applied to both text views.
        Singleton = Typeface.createFromAsset(context.getAssets(),
                "fontraq.ttf");

        tvName.setTypeface(Singleton);
        cast.setTypeface(Singleton);

        // The animations replay on every bind, including when a recycled row scrolls back into
        // view.
        YoYo.with(Techniques.BounceInLeft).duration(700L).playOn(tvName);
        YoYo.with(Techniques.FadeIn).duration(1000L).playOn(cast);
        return convertView;
    }

    public static class CategoryRowHolder {
        public TextView title,  genre, detail;
        public ImageView thumb;
        public RelativeLayout row;
    }

}
