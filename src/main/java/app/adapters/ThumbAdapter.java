/*
 * Shows a list of ImageItem thumbnails, one image view per row, each loaded from the item's link
 * through ImageLoader. The adapter keeps the caller's list itself, not a copy, so changes to that
 * list show once the list view is refreshed. getView recycles rows through a ThumbViewHolder kept
 * in the row's tag.
 */
package app.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import app.syvomex.ImageLoader;

import java.util.List;

import xk.ImageItem;

import org.galvovel.gifdtn.R;

public class ThumbAdapter extends BaseAdapter {
  public LayoutInflater inflater = null;
  public SharedPreferences prefs;
  public Context context;
  public List<ImageItem> items;

  public int selectedIndex = 0;

  public ThumbAdapter(Context context, List<ImageItem> items) {
    this.context = context;
    this.items = items;
    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    this.selectedIndex = 0;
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
    // The row id is the list position.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View view = convertView;
    if (convertView == null) {
      // A row is inflated only when there is none to recycle; its holder is stored in the tag for
      // later reuse.
      view = inflater.inflate(R.layout.row_msg_img, null);
      ThumbViewHolder holder = new ThumbViewHolder();
      holder.thumbnail = (ImageView) view.findViewById(R.id.thumb);
      view.setTag(holder);
    }

    ThumbViewHolder holder = (ThumbViewHolder) view.getTag();
    ImageView thumbnail = holder.thumbnail;

    ImageItem item = items.get(position);

    // Called on every bind, so a recycled row is given the new item's link each time; the third
    // argument is always an empty string.
    ImageLoader.load(context, item.getLink(), "", thumbnail);
    return view;
  }

  // inner class static
  public static class ThumbViewHolder {
    public ImageView thumbnail;
  }
}
