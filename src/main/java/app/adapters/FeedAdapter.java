/*
 * Binds TopItem objects to RecyclerView rows showing a category name, share count, view count and
 * a thumbnail. onCreateViewHolder inflates the row and FeedViewHolder looks up its child views.
 * onBindViewHolder fills them for one position, and removeItem edits the shared list and notifies
 * the RecyclerView. Each field is set in its own try block, so a failure in one does not stop the
 * others from being bound.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.syvomex.ImageLoader;
import model.TopItem;

import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;

import java.util.List;

import org.galvovel.gifdtn.R;

public class FeedAdapter extends RecyclerView.Adapter<FeedAdapter.FeedViewHolder> {

    public List<TopItem> items;

    public static String latPrefix = "lat: ";
    public static String longPrefix = "long: ";
    public static Location lastLocation;
    public static String locationText = "";
    public Activity activity;

    /**
     * The list is kept by reference, so removeItem changes the caller's list too.
     */
    public FeedAdapter(Activity activity, List<TopItem> items) {
        this.items = items;
        this.activity = activity;
    }

    @NonNull
    @Override
    public FeedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_msg_gif, parent, false);

        return new FeedViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull final FeedViewHolder holder, final int position) {

        TextView name = holder.name, shareCount = holder.shareCount, viewCount = holder.viewCount;
        ImageView thumb = holder.thumb;
        View viewLayout = holder.viewLayout;
        View shareLayout = holder.shareLayout;

        // If the item cannot be read, the bind stops and the row keeps the content of whatever it
        // showed before.
        final TopItem _item;
        try {
            _item = items.get(position);
        } catch (Exception e) { e.printStackTrace(); return; }

        try {
            // String.valueOf turns the count into text; an int passed straight to setText would be
            // read as a string resource id.
            shareCount.setText(String.valueOf(_item.getShareCount()));

        } catch (Exception e) { }
        try {
            viewCount.setText(String.valueOf(_item.getViewCount()));

        } catch (Exception e) { }
        try {

            name.setText(_item.getCategory());
        } catch (Exception e) { }

        try {
            // Both the link and the category are handed to ImageLoader for this row's thumbnail.
            ImageLoader.load(activity, _item.getLink(), _item.getCategory(), thumb);



        } catch (Exception e) { }


        try {
            // New listeners are set on every bind, replacing those left from the row's previous
            // position.
            viewLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

        } catch (Exception e) { }
        try {
            shareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

        } catch (Exception e) { }
    }

    /**
     * Each step has its own try block, so a failed removal still sends both notifications.
     */
    public void removeItem(int position) {

        try {
            items.remove(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            notifyItemRemoved(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Example: with 4 items and position 3, the list drops to 3 and the range count is 3 -
            // 3 = 0, so no later rows are rebound.
            notifyItemRangeChanged(position, items.size() - position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount () {
        return items.size();
    }

    @SuppressLint("StaticFieldLeak")
    public class FeedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView name, viewCount, shareCount;
        public Context context;
        public LinearLayout viewLayout, shareLayout;
        public ImageView image, thumb;
        public MaterialButton button;
        public TextView subtitle, caption;
        public CardView card;

        /**
         * Only the six views onBindViewHolder uses are looked up; the other fields stay null.
         */
        public FeedViewHolder(View view) {
            super(view);

            viewLayout = view.findViewById(R.id.lview);
            viewCount = view.findViewById(R.id.txviewcount);
            shareCount = view.findViewById(R.id.txsharecount);
            shareLayout = view.findViewById(R.id.lshare);
            name = view.findViewById(R.id.txnome);
            thumb = view.findViewById(R.id.thumb);
            view.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {

            getAdapterPosition();
        }
    }


    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull FeedViewHolder holder) {
    }

}
