package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import i.o0_2;

import java.util.ArrayList;
import java.util.List;

import o7.i_2;

import org.galvovel.gifdtn.R;

public class CarouselAdapter extends s5.a_2 {

    public Context context;
    public List<String> images;
    public OnCarouselClickListener listener;

    public CarouselAdapter(Context context, List<String> images) {
        this.context = context;
        // Copied, so later changes to the caller's list do not reach the pager. A null argument
        // becomes an empty list.
        this.images = images != null ? new ArrayList<>(images) : new ArrayList<>();
    }

    @o0_2
    @Override
    public Object j(@o0_2 ViewGroup container, int position) {
        // Each page view is added to container here and returned as the key that b removes and k
        // matches.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_carousel_image, container, false);

        ImageView img = view.findViewById(R.id.imgCarousel);
        String url = images.get(position);

        i_2 options = new i_2(0)
                .v(y6.j_2.a)
                .j();

        com.bumptech.glide.b_2.F(context)
                .q(url)
                .h(options)
                .w1(img);

        // position and url are captured when the page is built.
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onImageClick(position, url);
            }
        });

        container.addView(view);
        return view;
    }

    @Override
    public void b(@o0_2 ViewGroup container, int position, @o0_2 Object object) {
        container.removeView((View) object);
    }

    @Override
    public int e() {
        return images.size();
    }

    @Override
    public boolean k(@o0_2 View view, @o0_2 Object object) {
        // Identity check, because the key returned by j is the page view itself.
        return view == object;
    }

    @Override
    public int f(@o0_2 Object object) {
        return -2; // força recriação ao atualizar a lista
    }

    // Atualiza a lista de imagens
    public void setImages(List<String> newImages) {
        // Same copy and null handling as the constructor.
        this.images = newImages != null ? new ArrayList<>(newImages) : new ArrayList<>();
        l();
    }

    public void setOnCarouselClickListener(OnCarouselClickListener listener) {
        this.listener = listener;
    }

    public interface OnCarouselClickListener {
        void onImageClick(int position, String url);
    }
}
