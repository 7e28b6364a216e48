package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.syvomex.PhotoItem;

import i.o0_2;

import i7.k_2;

import java.util.List;

import o7.i_2;

import org.galvovel.gifdtn.R;

/**
 * Grid of photo thumbnails. The list is kept as passed, so callers must notify the adapter after
 * changing it.
 */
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

    @o0_2
    @Override
    public PhotoViewHolder onCreateViewHolder(@o0_2 ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_photo, parent, false);
        return new PhotoViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@o0_2 PhotoViewHolder holder, int position) {
        PhotoItem photo = photos.get(position);

        // Only the "tiny" entry is used. The value is cast to String, so a value of any other type
        // throws.
        String url = (String) photo.getUrls().get("tiny");
        // A null or empty URL skips the image load.
        if (url != null && !url.isEmpty()) {
            com.bumptech.glide.b_2.F(holder.itemView.getContext())
                    .q(url)
                    .h(((i_2) new i_2(0).j()).E0(R.drawable.image))
                    .T1(k_2.q())
                    .w1(holder.photoView);
        }

        holder.itemView.setOnClickListener(v -> {
            // listener may be null, in which case taps are ignored.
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

        public PhotoViewHolder(@o0_2 View itemView) {
            super(itemView);
            photoView = (ImageView) itemView.findViewById(R.id.photoImageView);
        }
    }
}
