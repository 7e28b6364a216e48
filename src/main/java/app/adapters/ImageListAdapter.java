/*
 * Feeds a ListView with one thumbnail per ContentItem and shows nothing else. The list passed in
 * is kept by reference, so the count and the rows follow its current contents once the adapter is
 * notified. Each bind hands the item's subtitle to ImageLoader as the image source, with an empty
 * string as the label.
 */
package app.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import app.syvomex.ContentItem;
import app.syvomex.ImageLoader;

import java.util.List;

import org.galvovel.gifdtn.R;

public class ImageListAdapter extends BaseAdapter {
    public SharedPreferences prefs;

    public Context context;
    public LayoutInflater inflater = null;

    public int flag = 0;
    public List<ContentItem> images;


    public ImageListAdapter(Context context, List<ContentItem> images) {
        this.context = context;
        this.images = images;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        flag = 0;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int location) {
        return images.get(location);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageListHolder holder;
        // Views are recycled: the holder is created with a newly inflated row and read back from
        // the tag afterwards.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_row_images, null);

            holder = new ImageListHolder();
            holder.thumb = (ImageView) convertView.findViewById(R.id.thumb);

            convertView.setTag(holder);
        } else {
            holder = (ImageListHolder) convertView.getTag();
        }


        final ImageView thumb = holder.thumb;

        final ContentItem item = images.get(position);


        // The subtitle serves as the image source here; the empty string takes the slot where the
        // other adapters pass a title.
        ImageLoader.load(context, item.getSubtitle(), "", thumb);

        return convertView;

    }

    public static class ImageListHolder {
        public ImageView thumb;

    }


}
