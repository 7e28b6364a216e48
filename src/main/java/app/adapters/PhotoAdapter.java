/*
 * Binds PhotoItem objects to a RecyclerView of image tiles. Each tile loads the photo's "tiny" URL
 * with Glide, using center crop, a placeholder and a cross-fade, and taps are reported to an
 * optional OnPhotoClickListener with the tapped PhotoItem.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.syvomex.PhotoItem;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import org.galvovel.gifdtn.R;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {

    public final List<PhotoItem> photos;
    public final OnPhotoClickListener listener;

    public interface OnPhotoClickListener {
        void onPhotoClick(PhotoItem photo);
    }

    public PhotoAdapter(List<PhotoItem> photos, OnPhotoClickListener listener) {
        this.photos = photos;
        this.listener = listener;
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_photo, parent, false);
        return new PhotoViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
        PhotoItem photo = photos.get(position);

        // Only the "tiny" entry is used.
        String url = photo.getUrls().get("tiny");
        // A null or empty URL skips the load, so a recycled holder keeps whatever image it showed
        // before.
        if (url != null && !url.isEmpty()) {
            Glide.with(holder.itemView.getContext())
                    .load(url)
                    .apply(new RequestOptions().centerCrop().placeholder(R.drawable.image))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.photoView);
        }

        // The click captures this bind's PhotoItem; with a null listener, taps are ignored.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPhotoClick(photo);
            }
        });
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        public ImageView photoView;

        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            // The image view is looked up once per holder and reused on every bind.
            photoView = (ImageView) itemView.findViewById(R.id.photoImageView);
        }
    }
}
