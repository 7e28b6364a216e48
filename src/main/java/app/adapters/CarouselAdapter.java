/*
 * Feeds a ViewPager with one page per image URL, each page an inflated image view that Glide fills
 * with center crop and full disk caching. instantiateItem adds the page to the container and
 * returns the view itself as the key. destroyItem removes that view, and isViewFromObject matches
 * it by identity. setImages replaces the list with a copy, and because getItemPosition always
 * answers POSITION_NONE, existing pages are rebuilt on each update. Taps go to the optional
 * OnCarouselClickListener with the page's position and URL.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import org.galvovel.gifdtn.R;

public class CarouselAdapter extends PagerAdapter {

    public Context context;
    public List<String> images;
    public OnCarouselClickListener listener;

    public CarouselAdapter(Context context, List<String> images) {
        this.context = context;
        // The list is copied so later changes to the caller's list cannot change getCount between
        // notifications; a null list becomes empty, giving zero pages.
        this.images = images != null ? new ArrayList<>(images) : new ArrayList<>();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Each page view is added to container here and returned as the key that destroyItem removes and isViewFromObject
        // matches.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_carousel_image, container, false);

        ImageView img = view.findViewById(R.id.imgCarousel);
        String url = images.get(position);

        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop();

        Glide.with(context)
                .load(url)
                .apply(options)
                .into(img);

        // The listener field is read at click time, so a listener set after the pages were built
        // still receives taps; while it is null, taps are ignored.
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onImageClick(position, url);
            }
        });

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity check, because the key returned by instantiateItem is the page view itself.
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE; // força recriação ao atualizar a lista
    }

    // Atualiza a lista de imagens
    public void setImages(List<String> newImages) {
        // This follows the same copy and null-to-empty rule as the constructor, and the list is
        // swapped before notifying so the pager reads the new count.
        this.images = newImages != null ? new ArrayList<>(newImages) : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setOnCarouselClickListener(OnCarouselClickListener listener) {
        this.listener = listener;
    }

    public interface OnCarouselClickListener {
        void onImageClick(int position, String url);
    }
}
