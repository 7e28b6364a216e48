/*
 * Runs an auto-scrolling image carousel. The constructor binds a single adapter and a page
 * listener. setImages keeps every URL, shuffles them and retains up to five, hands those to the
 * adapter, rebuilds one indicator dot per page and starts auto-scroll only for more than one
 * image. Each page change resizes and fades the dots to mark the current one. release stops
 * scrolling and nulls all fields, after which any other method call fails.
 */
package app.syvomex;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.galvovel.gifdtn.R;
import org.galvovel.gifdtn.util.AutoScrollViewPager;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import app.adapters.CarouselAdapter;

/**
 * CarouselManager - Gerencia todo o carrossel de imagens
 * incluindo ViewPager, Adapter, Indicadores e Auto-scroll
 */
public class CarouselManager {

    public static final String TAG = "CarouselManager";
    public static final int INDICATOR_SIZE_DP = 8;
    /**
     * Caps the pages chosen per setImages call. Ten URLs give five pages and two URLs give two.
     */
    public static final int MAX_VISIBLE_IMAGES = 5;

    // Tamanhos dos indicadores (em dp)
    public static final int DOT_SIZE_SMALL_DP = 8;
    /**
     * At density 3.0 a selected dot measures 30 px against 24 px for the others.
     */
    public static final int DOT_SIZE_SELECTED_DP = 10;

    public Context context;
    public AutoScrollViewPager viewPager;
    public LinearLayout indicatorContainer;
    /**
     * Built once in setupViewPager. New image lists reach it only via adapter.setImages.
     */
    public CarouselAdapter adapter;

    public List<String> allImages;       // todas as URLs recebidas
    public List<String> selectedImages;  // até 5 URLs escolhidas aleatoriamente
    /**
     * Holds one dot per selected image in page order, so an index here equals a pager position. It
     * stays empty for one image or none.
     */
    public List<ImageView> indicators;

    public CarouselManager(Context context, AutoScrollViewPager viewPager, LinearLayout indicatorContainer) {
        this.context = context;
        this.viewPager = viewPager;
        this.indicatorContainer = indicatorContainer;
        this.allImages = new ArrayList<>();
        this.selectedImages = new ArrayList<>();
        this.indicators = new ArrayList<>();

        setupViewPager();
    }

    private void setupViewPager() {
        // The adapter receives the initial empty list. Later selections are new list objects, so
        // each must be passed to the adapter explicitly.
        adapter = new CarouselAdapter(context, selectedImages);
        viewPager.setAdapter(adapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // não usado
            }

            @Override
            public void onPageSelected(int position) {
                // The pager position maps straight to the dot index.
                updateIndicatorSelection(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // não usado
            }
        });
    }

    public final int dpToPx(int dp) {
        // Rounds to the nearest pixel. At density 1.5, 8 dp gives 12 px and 10 dp gives 15 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public void release() {
        // Auto-scroll stops before the adapter is removed from the pager.
        pauseAutoScroll();
        viewPager.setAdapter(null);            // desconecta o adapter — libera referências internas
        context = null;
        viewPager = null;
        indicatorContainer = null;
        adapter = null;
        allImages = null;
        selectedImages = null;
        indicators = null;
    }

    /**
     * Embaralha allImages e seleciona MAX_VISIBLE_IMAGES URLs aleatórias,
     * substituindo selectedImages.
     */
    public final void pickRandomImages() {
        // Shuffles a copy, leaving allImages in its original order.
        List<String> shuffled = new ArrayList<>(allImages);
        Collections.shuffle(shuffled);
        int count = Math.min(MAX_VISIBLE_IMAGES, shuffled.size());
        // Copying the subList detaches the result from the shuffled copy.
        selectedImages = new ArrayList<>(shuffled.subList(0, count));
        Log.d(TAG, "Selected " + selectedImages.size() + " random images from " + allImages.size() + " total");
    }

    /**
     * Define as imagens do carrossel.
     * De todas as URLs recebidas, seleciona MAX_VISIBLE_IMAGES aleatoriamente.
     */
    public void setImages(List<String> imageUrls) {
        // Null and empty input both reset the lists, empty the adapter and hide the dots.
        if (imageUrls == null || imageUrls.isEmpty()) {
            Log.w(TAG, "Empty image URLs list provided");
            allImages = new ArrayList<>();
            selectedImages = new ArrayList<>();
            // Reassigning selectedImages does not reach the adapter, so the list is passed
            // explicitly.
            adapter.setImages(selectedImages);
            rebuildIndicators();
            return;
        }

        // Guarda todas as URLs
        allImages = new ArrayList<>(imageUrls);

        // Escolhe aleatoriamente até 5
        pickRandomImages();

        adapter.setImages(selectedImages);
        rebuildIndicators();

        // A single image gets neither dots nor auto-scroll.
        if (selectedImages.size() > 1) {
            viewPager.startAutoScroll();
        }
    }

    /**
     * Define listener de click em imagem
     */
    public void setItemClickListener(CarouselAdapter.OnCarouselClickListener listener) {
        adapter.setOnCarouselClickListener(listener);
    }

    public void resumeAutoScroll() {
        // Uses the same guard as setImages, so a one-image carousel is never scrolled.
        if (selectedImages.size() > 1) {
            viewPager.startAutoScroll();
        }
    }

    public void pauseAutoScroll() {
        viewPager.stopAutoScroll();
    }

    /**
     * Atualiza a seleção visual dos indicadores
     */
    public final void updateIndicatorSelection(int position) {
        // No dots exist for zero or one image, so page events change nothing then.
        if (indicators.isEmpty()) return;

        for (int i = 0; i < indicators.size(); i++) {
            ImageView indicator = indicators.get(i);

            // Atualiza seleção via estado
            boolean isSelected = (i == position);
            indicator.setSelected(isSelected);

            // Atualiza tamanho visual
            ViewGroup.LayoutParams params = indicator.getLayoutParams();
            // This cast holds because rebuildIndicators assigns LinearLayout.LayoutParams to every
            // dot.
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) params;

            // The selected dot is 10 dp and opaque. The rest are 8 dp at 50% alpha.
            if (isSelected) {
                linearParams.width = dpToPx(DOT_SIZE_SELECTED_DP);
                linearParams.height = dpToPx(DOT_SIZE_SELECTED_DP);
                indicator.setAlpha(1.0f);
            } else {
                linearParams.width = dpToPx(DOT_SIZE_SMALL_DP);
                linearParams.height = dpToPx(DOT_SIZE_SMALL_DP);
                indicator.setAlpha(0.5f);
            }

            // Setting the mutated params back triggers a new layout pass at the new size.
            indicator.setLayoutParams(linearParams);
        }
    }

    /**
     * Cria os indicadores (dots) para cada imagem visível (máximo 5)
     * Usa o drawable indicadotor_dot, com fallback para um drawable do sistema
     */
    public final void rebuildIndicators() {
        // Existing dots are cleared first, so repeated calls do not accumulate them.
        indicatorContainer.removeAllViews();
        indicators.clear();

        if (selectedImages.size() <= 1) {
            indicatorContainer.setVisibility(View.GONE);
            return;
        }

        indicatorContainer.setVisibility(View.VISIBLE);

        for (int i = 0; i < selectedImages.size(); i++) {
            ImageView dot = new ImageView(context);

            int size = dpToPx(DOT_SIZE_SMALL_DP);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // A 4 dp margin on each side leaves 8 dp between adjacent dots.
            params.setMargins(dpToPx(4), 0, dpToPx(4), 0);
            dot.setLayoutParams(params);

            // If the app drawable lookup throws, a built-in system drawable keeps the dot visible.
            try {
                dot.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.indicadotor_dot));
            } catch (Exception e) {
                dot.setImageDrawable(ContextCompat.getDrawable(context, android.R.drawable.presence_invisible));
                Log.w(TAG, "indicator_dot_selector não encontrado, usando fallback");
            }

            indicatorContainer.addView(dot);
            indicators.add(dot);
        }

        // Highlights the first dot once the row is built.
        updateIndicatorSelection(0);
    }
}
