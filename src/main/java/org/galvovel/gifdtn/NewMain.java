/*
 * Runs the app's home screen. onCreate looks up the views, sets up two horizontal category lists,
 * navigation and click targets, and builds two auto-scrolling carousels, then starts background
 * jobs whose results come back through runOnUiThread. The categories job stores its JSON in
 * categoriesJson. It fills the messages list with greeting categories ranked morning, afternoon,
 * evening, birthday, then looks up today's weekday category in the same JSON to fill the weekday
 * carousel. The tops job parses its own JSON into the tops list, and each failure path in either
 * job shows hardcoded defaults instead. A separate commemoration lookup shows or hides the
 * featured container, and clicks open CategoryViewActivity or TopItemsViewActivity with title and
 * URL extras.
 */
package org.galvovel.gifdtn;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdLoader;
import app.adapters.CategoryAdapter;
import app.syvomex.CarouselManager;
import app.syvomex.DateUtils;
import app.syvomex.TextTriple;
import logging.ErrorLogger;
import model.CategoryItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.galvovel.gifdtn.util.AutoScrollViewPager;
import org.galvovel.gifdtn.util.CategoryViewActivity;
import org.galvovel.gifdtn.util.EditorImagem;
import org.galvovel.gifdtn.util.NetworkUtils;

/**
 * Home screen activity. It builds the views, starts two background fetches (message categories and
 * tops), and fills the syvomex and weekday carousels. It shows a banner ad unless the
 * "noads" preference is set.
 */
public class NewMain extends AppCompatActivity {

    /**
     * Tag for every Log call here, also passed to ErrorLogger so its entries carry the same tag.
     */
    public static final String TAG = "NewMain";

    // Views
    public RecyclerView recyclerMessages, recyclerTops;
    public BottomNavigationView bottomNavigation;
    public ExtendedFloatingActionButton fabCreate;
    public TextView tvDate;

    /**
     * Set to GONE in initViews and made visible only when the commemoration lookup reports a
     * result, so a failed or empty lookup leaves no blank card.
     */
    public View featuredSyvomexContainer;
    public TextView tvSyvomexTitle, tvSyvomexDesc;
    /**
     * Both pagers are optional: a missing one is only logged, and setupCarousels then leaves the
     * matching CarouselManager null.
     */
    public AutoScrollViewPager syvomexViewPager;
    public AutoScrollViewPager weekdayViewPager;
    /**
     * Each dots indicator is handed to its CarouselManager together with the pager.
     */
    public LinearLayout syvomexDotsIndicator;
    public LinearLayout weekdayDotsIndicator;

    // Weekday content
    public TextView tvFeaturedDailyTitle;
    public TextView tvFeaturedDailyDesc;

    // Carousel managers
    public CarouselManager syvomexCarousel;
    public CarouselManager weekdayCarousel;

    // URLs for navigation
    public String syvomexUrl = null;
    public String weekdayUrl = null;

    /**
     * Written on the fetch thread just before onCategoriesLoaded is posted, which then reads it on
     * the UI thread for both the message list and the weekday lookup.
     */
    public String categoriesJson = null;
    public static final int DELAY_MS = 4000;

    // Botão de pesquisa
    public ImageButton btnSearch;

    /**
     * Finds every view the screen uses. Only the two RecyclerViews are required: a missing one
     * throws into this method's own catch, which logs, toasts and calls finish(). The other views
     * may be absent, and each later step null-checks them.
     */
    private void initViews() {
        try {
            recyclerMessages = findViewById(R.id.recyclerMessages);
            recyclerTops = findViewById(R.id.recyclerTops);
            bottomNavigation = findViewById(R.id.bottomNavigation);
            fabCreate = findViewById(R.id.fabCreate);
            tvDate = findViewById(R.id.tvDate);

            // Container e views do syvomex
            featuredSyvomexContainer = findViewById(R.id.featuredSyvomexContainer);
            tvSyvomexTitle = findViewById(R.id.tvSyvomexTitle);
            tvSyvomexDesc = findViewById(R.id.tvSyvomexDesc);
            syvomexViewPager = findViewById(R.id.syvomexViewPager);
            weekdayViewPager = findViewById(R.id.weekdayViewPager);

            // Dots indicators
            syvomexDotsIndicator = findViewById(R.id.syvomexDotsIndicator);
            weekdayDotsIndicator = findViewById(R.id.weekdayDotsIndicator);

            // Weekday content views
            tvFeaturedDailyTitle = findViewById(R.id.tvFeaturedDailyTitle);
            tvFeaturedDailyDesc = findViewById(R.id.tvFeaturedDailyDesc);

            // Verificar se as views críticas existem
            if (recyclerMessages == null) {
                Log.e(TAG, "recyclerMessages not found in layout!");
                throw new RuntimeException("Critical view recyclerMessages not found");
            }
            if (recyclerTops == null) {
                Log.e(TAG, "recyclerTops not found in layout!");
                throw new RuntimeException("Critical view recyclerTops not found");
            }

            // A missing pager only logs; setupCarousels checks it again and skips that carousel.
            if (syvomexViewPager == null) {
                Log.e(TAG, "syvomexViewPager not found in layout!");
            }

            if (weekdayViewPager == null) {
                Log.e(TAG, "weekdayViewPager not found in layout!");
            }

            // Inicialmente esconder o syvomex container
            if (featuredSyvomexContainer != null) {
                featuredSyvomexContainer.setVisibility(View.GONE);
            }

            Log.d(TAG, "Views initialized successfully");

        } catch (Exception e) {
            ErrorLogger.logError(e, new StringBuilder("Error initializing views: "), TAG);
            Toast.makeText(this, "Erro ao inicializar interface", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Looks up the container with id "ad" and hands it and the ad unit id to AdLoader. onCreate
     * calls this only when the "noads" preference is false.
     */
    private void loadBannerAd() {
        LinearLayout adContainer = findViewById(R.id.ad);
        AdLoader.loadBanner(
                this,
                "ca-app-pub-0000000000000000/0000000000",
                adContainer
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters. initViews must run first because every setup step reads the fields it
        // assigns. setupCarousels must run before loadCommemorationInfo, since
        // loadSyvomexImages returns early while syvomexCarousel is null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_novo);

        initViews();
        setupDate();
        setupRecyclerViews();
        setupNavigation();
        setupClickListeners();
        setupCarousels();
        setupScrollListener();

        // Each fetch gets its own executor, so the messages and tops results can arrive in either
        // order; they only touch separate lists.
        startFetchCategories();
        startFetchTops();

        // Missing key counts as false, so the banner loads unless "noads" was explicitly stored as
        // true in the "code" preferences.
        boolean noAds =
                getSharedPreferences("code", MODE_PRIVATE)
                        .getBoolean("noads", false);

        if (!noAds) {
            loadBannerAd();
        }
        loadCommemorationInfo();
    }

    @Override
    public void onDestroy() {
        try {
            if (syvomexCarousel != null) {
                syvomexCarousel.release();
                syvomexCarousel = null;
            }

            if (weekdayCarousel != null) {
                weekdayCarousel.release();
                weekdayCarousel = null;
            }

            Log.d(TAG, "Carousels released on destroy");
        } catch (Exception e) {
            Log.e(TAG, "Error in onDestroy: " + e.getMessage());
        } finally {
            super.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            if (syvomexCarousel != null) {
                syvomexCarousel.pauseAutoScroll();
            }

            if (weekdayCarousel != null) {
                weekdayCarousel.pauseAutoScroll();
            }
            Log.d(TAG, "Carousels stopped on pause");
        } catch (Exception e) {
            ErrorLogger.logError(e, new StringBuilder("Error in onPause: "), TAG);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (syvomexCarousel != null) {
                syvomexCarousel.resumeAutoScroll();
            }

            if (weekdayCarousel != null) {
                weekdayCarousel.resumeAutoScroll();
            }
            Log.d(TAG, "Carousels started on resume");
        } catch (Exception e) {
            ErrorLogger.logError(e, new StringBuilder("Error in onResume: "), TAG);
        }
    }

    // Load syvomex information
    public final void loadCommemorationInfo() {
        // Every outcome is posted with runOnUiThread before it touches any view. Error and "none"
        // both hide the featured container, so only a found result makes it visible.
        DateUtils.loadCommemoration(this, new DateUtils.Callback() {
            @Override
            public void onError(String errorMessage) {
                Log.e(TAG, "Error checking for commemoration: " + errorMessage);
                runOnUiThread(this::hideSyvomex);
            }

            @Override
            public void onFound(TextTriple triple) {
                runOnUiThread(() -> showSyvomex(triple));
            }

            @Override
            public void onNone() {
                runOnUiThread(this::hideSyvomex);
            }

            // Uses the triple's first value as the card title and its third as the content URL.
            // That URL both feeds the carousel images and is stored as the click target.
            private void showSyvomex(TextTriple triple) {
                if (featuredSyvomexContainer != null) {
                    featuredSyvomexContainer.setVisibility(View.VISIBLE);
                }

                if (tvSyvomexTitle != null) {
                    tvSyvomexTitle.setText(triple.getFirst());
                }

                if (tvSyvomexDesc != null) {
                    tvSyvomexDesc.setText("Mensagens especiais para compartilhar");
                }

                // No image load is started for a null or empty URL; the card is still shown with
                // its title and fixed description.
                if (triple.getThird() != null && !triple.getThird().isEmpty()) {
                    loadSyvomexImages(triple.getThird());
                }

                // Assigned even when null or empty. In that case onSyvomexClick shows the
                // "not available" toast instead of opening a category.
                syvomexUrl = triple.getThird();
            }

            private void hideSyvomex() {
                if (featuredSyvomexContainer != null) {
                    featuredSyvomexContainer.setVisibility(View.GONE);
                }
            }
        });
    }

    // Load syvomex images from content URL
    public final void loadSyvomexImages(String contentUrl) {
        // Guards first: with no carousel manager or no URL it returns before any network work.
        // Images are then loaded asynchronously, and the result is applied on the UI thread only
        // if the activity is still alive.
        try {
            if (syvomexCarousel == null) {
                Log.e(TAG, "Cannot load syvomex images: Carousel manager is null");
                return;
            }

            if (contentUrl == null || contentUrl.isEmpty()) {
                Log.w(TAG, "Content URL is null or empty");
                return;
            }

            NetworkUtils.loadImagesAsync(contentUrl, new NetworkUtils.ImagesCallback() {
                @Override
                public void onSuccess(List<String> imageUrls) {
                    // Results that arrive after the activity started finishing are dropped instead
                    // of being posted.
                    if (!isFinishing() && !isDestroyed()) {
                        runOnUiThread(() -> applySyvomexImages(imageUrls));
                    }
                }

                private void applySyvomexImages(List<String> imageUrls) {
                    try {
                        // The manager can be null by now because onDestroy clears it. An empty
                        // list also leaves the carousel untouched instead of clearing it.
                        if (syvomexCarousel != null && imageUrls != null && !imageUrls.isEmpty()) {
                            syvomexCarousel.setImages(imageUrls);
                            Log.d(TAG, "Syvomex carousel started with " + imageUrls.size() + " images");
                        } else {
                            Log.w(TAG, "No syvomex images found or carousel is null");
                        }
                    } catch (Exception e) {
                        ErrorLogger.logError(e, new StringBuilder("Error setting syvomex images: "), TAG);
                    }
                }

                // On failure the container stays visible with its title, and syvomexUrl still
                // allows the click to open the category.
                @Override
                public void onError(String errorMessage) {
                    Log.e(TAG, "Error loading syvomex images: " + errorMessage);
                }
            });

        } catch (Exception e) {
            ErrorLogger.logError(e, new StringBuilder("Error in loadCommemorationImages: "), TAG);
        }
    }

    // Load weekday category from fetched categories
    public final void loadWeekdayCategory(String categoriesJson) {
        // DateUtils decides which category title belongs to today, and NetworkUtils searches the
        // already fetched categories JSON for it. Only a match updates the UI. "Not found" and
        // errors only log, so weekdayUrl stays null and weekday clicks show the "not available"
        // toast.
        String weekdayCategoryTitle = DateUtils.getWeekdayCategoryTitle();

        NetworkUtils.findCategoryImage(categoriesJson, weekdayCategoryTitle, new NetworkUtils.CategoryCallback() {
            @Override
            public void onCategoryFound(String categoryTitle, String imageUrl, String contentUrl) {
                // Posted to the UI thread because updateWeekdayUi sets texts and carousel images.
                runOnUiThread(() -> applyCategory(categoryTitle, imageUrl, contentUrl));
            }

            private void applyCategory(String categoryTitle, String imageUrl, String contentUrl) {
                updateWeekdayUi(categoryTitle, imageUrl, contentUrl);
            }

            @Override
            public void onNotFound() {
                Log.e(TAG, "Weekday category not found: " + weekdayCategoryTitle);
            }

            @Override
            public void onError(String errorMessage) {
                Log.e(TAG, "Error finding weekday category: " + errorMessage);
            }
        });
    }

    // Update weekday UI with category data
    public final void updateWeekdayUi(String categoryTitle, String imageUrl, String contentUrl) {
        // Chooses the carousel source in order. A non-empty content URL loads the full image list
        // asynchronously. Otherwise a non-empty image URL becomes a one-item list, e.g. contentUrl
        // "" and imageUrl "a.gif" give the carousel ["a.gif"]. If both are empty, the images are
        // left as they are.
        if (isFinishing() || isDestroyed()) return;

        try {
            if (tvFeaturedDailyTitle == null || tvFeaturedDailyDesc == null) {
                Log.e(TAG, "Cannot update weekday UI: Text views are null");
                return;
            }

            // An empty or null title keeps whatever text the layout already shows, which
            // openWeekdayCategory later reads as the category title.
            if (categoryTitle != null && !categoryTitle.isEmpty()) {
                tvFeaturedDailyTitle.setText(categoryTitle);
            }

            tvFeaturedDailyDesc.setText(R.string.mensagens_para_compartilhar_hoje);

            if (contentUrl != null && !contentUrl.isEmpty()) {
                loadWeekdayImages(contentUrl);
            }

            else if (imageUrl != null && !imageUrl.isEmpty() && weekdayCarousel != null) {
                try {
                    List<String> singleImageList = new ArrayList<>();
                    singleImageList.add(imageUrl);
                    weekdayCarousel.setImages(singleImageList);
                } catch (Exception e) {
                    Log.e(TAG, "Error setting single weekday image: " + e.getMessage());
                }
            }

            // Stored even when null or empty, so in the single-image case a tap on the weekday
            // card shows the "not available" toast.
            weekdayUrl = contentUrl;

            Log.d(TAG, "Weekday UI updated successfully");

        } catch (Exception e) {
            ErrorLogger.logError(e, new StringBuilder("Error updating weekday UI: "), TAG);
        }
    }

    // Load weekday images from content URL
    public final void loadWeekdayImages(String contentUrl) {
        // Mirrors loadSyvomexImages, but for the weekday carousel.
        try {
            if (weekdayCarousel == null) {
                Log.e(TAG, "Cannot load weekday images: Carousel manager is null");
                return;
            }

            if (contentUrl == null || contentUrl.isEmpty()) {
                Log.w(TAG, "Weekday content URL is null or empty");
                return;
            }

            NetworkUtils.loadImagesAsync(contentUrl, new NetworkUtils.ImagesCallback() {
                @Override
                public void onSuccess(List<String> imageUrls) {
                    // Same liveness check as the syvomex loader: late results after the activity
                    // starts finishing are not posted.
                    if (!isFinishing() && !isDestroyed()) {
                        runOnUiThread(() -> applyWeekdayImages(imageUrls));
                    }
                }

                private void applyWeekdayImages(List<String> imageUrls) {
                    try {
                        // The null check covers a manager released by onDestroy between the
                        // request and this UI-thread step.
                        if (weekdayCarousel != null && imageUrls != null && !imageUrls.isEmpty()) {
                            weekdayCarousel.setImages(imageUrls);
                            Log.d(TAG, "Weekday carousel started with " + imageUrls.size() + " images");
                        } else {
                            Log.w(TAG, "No weekday images found or carousel is null");
                        }
                    } catch (Exception e) {
                        ErrorLogger.logError(e, new StringBuilder("Error setting weekday images: "), TAG);
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    Log.e(TAG, "Error loading weekday images: " + errorMessage);
                }
            });

        } catch (Exception e) {
            ErrorLogger.logError(e, new StringBuilder("Error in loadWeekdayImagesForCarousel: "), TAG);
        }
    }

    public final void setupNavigation() {
        // The search button opens MainActivity.
        btnSearch = findViewById(R.id.btnSearch);
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(NewMain.this, MainActivity.class);
                startActivity(i);
            }
        });
        if (bottomNavigation == null) {
            Log.e(TAG, "Cannot set up bottom navigation: View is null");
            return;
        }

        // The listener routes each bottom-navigation tap through onNavItemSelected.
        bottomNavigation.setOnNavigationItemSelectedListener(this::onNavItemSelected);
        // Marks home as selected. The home branch of onNavItemSelected does nothing, so this only
        // sets the highlighted item.
        bottomNavigation.setSelectedItemId(R.id.nav_home);
    }

    public final void setupCarousels() {
        // Builds each carousel only when both its pager and its dots view exist. The click
        // listeners ignore position and URL, because a tap anywhere on a carousel opens that
        // card's whole category.
        try {
            if (syvomexViewPager != null && syvomexDotsIndicator != null) {
                syvomexCarousel = new CarouselManager(this, syvomexViewPager, syvomexDotsIndicator);
                // The pager is passed only to match onSyvomexClick's View parameter; the target
                // comes from syvomexUrl.
                syvomexCarousel.setItemClickListener((position, url) -> onSyvomexClick(syvomexViewPager));
                Log.d(TAG, "Syvomex carousel created successfully");
            } else {
                Log.w(TAG, "Cannot create syvomex carousel: Views are null");
            }

            if (weekdayViewPager != null && weekdayDotsIndicator != null) {
                weekdayCarousel = new CarouselManager(this, weekdayViewPager, weekdayDotsIndicator);
                weekdayCarousel.setItemClickListener((position, url) -> openWeekdayCategory());
                Log.d(TAG, "Weekday carousel created successfully");
            } else {
                Log.w(TAG, "Cannot create weekday carousel: Views are null");
            }

        } catch (Exception e) {
            ErrorLogger.logError(e, new StringBuilder("Error setting up carousels: "), TAG);
            syvomexCarousel = null;
            weekdayCarousel = null;
        }
    }

    public final void setupClickListeners() {
        // Each card or link is wired only if the layout has it, so layouts without some of these
        // ids still work.
        View cardFav = findViewById(R.id.cardFavorites);
        View cardSent = findViewById(R.id.cardSent);
        View cardUserSent = findViewById(R.id.cardCreations);
        View cardMoreApps = findViewById(R.id.cardPersonalize);

        View tvSeeAllMessages = findViewById(R.id.tvSeeAllMessages);
        View tvSeeAllTops = findViewById(R.id.tvSeeAllTops);

        if (fabCreate != null) fabCreate.setOnClickListener(this::openEditor);
        if (cardFav != null) cardFav.setOnClickListener(this::openFavorites);
        if (cardSent != null) cardSent.setOnClickListener(this::openSentImages);
        if (cardUserSent != null) cardUserSent.setOnClickListener(this::openUserSent);
        if (cardMoreApps != null) cardMoreApps.setOnClickListener(this::openMoreApps);

        if (tvSeeAllMessages != null) tvSeeAllMessages.setOnClickListener(this::openMainScreen);
        if (tvSeeAllTops != null) tvSeeAllTops.setOnClickListener(this::openTopGifs);

        if (featuredSyvomexContainer != null) {
            featuredSyvomexContainer.setOnClickListener(this::onSyvomexClick);
        }

        // Weekday main card click listener
        View weekdayMainCard = findViewById(R.id.weekdayMainCardView);
        if (weekdayMainCard != null) {
            weekdayMainCard.setOnClickListener(this::onWeekdayCardClick);
        }

        // Weekday overlay click listener
        View weekdayClickOverlay = findViewById(R.id.weekdayClickOverlay);
        if (weekdayClickOverlay != null) {
            weekdayClickOverlay.setOnClickListener(this::onWeekdayOverlayClick);
        }

        // Weekday container click listener
        View weekdayClickableContainer = findViewById(R.id.weekdayClickableContainer);
        if (weekdayClickableContainer != null) {
            weekdayClickableContainer.setOnClickListener(this::onWeekdayContainerClick);
        }

        // Only when the layout has none of the three weekday click targets is a transparent
        // overlay added in code.
        if (weekdayMainCard == null && weekdayClickOverlay == null && weekdayClickableContainer == null) {
            Log.d(TAG, "Using fallback overlay method");
            addFallbackOverlay();
        }
    }

    /**
     * The title comes from tvSyvomexTitle, which showSyvomex filled from the same triple as
     * syvomexUrl, so title and URL belong together. The View argument is not read.
     */
    public final void onSyvomexClick(View v) {
        Log.d(TAG, "Syvomex container clicked");
        if (syvomexUrl != null && !syvomexUrl.isEmpty()) {
            String title = tvSyvomexTitle.getText().toString();
            Intent intent = new Intent(this, CategoryViewActivity.class);
            intent.putExtra("category_title", title);
            intent.putExtra("category_url", syvomexUrl);
            startActivity(intent);
            Toast.makeText(this, "Abrindo categoria: " + title, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "URL da categoria n\u00e3o dispon\u00edvel", Toast.LENGTH_SHORT).show();
        }
    }

    public final void onWeekdayCardClick(View v) {
        Log.d(TAG, "Weekday main card clicked");
        openWeekdayCategory();
    }

    public final void onWeekdayContainerClick(View v) {
        Log.d(TAG, "Weekday container clicked");
        openWeekdayCategory();
    }

    public final void onWeekdayOverlayClick(View v) {
        Log.d(TAG, "Weekday overlay clicked");
        openWeekdayCategory();
    }

    /**
     * Opens the weekday category with the title currently shown on the card and weekdayUrl. Both
     * are set by updateWeekdayUi; if the title was empty there, the layout's own text is sent.
     */
    public final void openWeekdayCategory() {
        Log.d(TAG, "Weekday content clicked");
        if (weekdayUrl != null && !weekdayUrl.isEmpty()) {
            String title = tvFeaturedDailyTitle.getText().toString();
            Intent intent = new Intent(this, CategoryViewActivity.class);
            intent.putExtra("category_title", title);
            intent.putExtra("category_url", weekdayUrl);
            startActivity(intent);
            Toast.makeText(this, "Opening category: " + title, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Category URL not available", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Adds a full-size transparent clickable view as the last child of the pager's parent. Because
     * FrameLayout stacks children in order, it sits above the pager and takes its taps. If the
     * pager's parent is not a FrameLayout, nothing is added and the weekday carousel has no tap
     * target beyond the carousel's own listener.
     */
    public final void addFallbackOverlay() {
        try {
            View weekdayPager = findViewById(R.id.weekdayViewPager);

            if (weekdayPager != null && weekdayPager.getParent() instanceof FrameLayout) {
                FrameLayout parent = (FrameLayout) weekdayPager.getParent();

                View programmaticOverlay = new View(this);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                );
                programmaticOverlay.setLayoutParams(params);
                programmaticOverlay.setBackgroundColor(Color.TRANSPARENT);
                programmaticOverlay.setClickable(true);
                programmaticOverlay.setFocusable(true);

                programmaticOverlay.setOnClickListener(this::onOverlayClick);

                parent.addView(programmaticOverlay);
                Log.d(TAG, "Programmatic overlay created successfully");
            }

        } catch (Exception e) {
            ErrorLogger.logError(e, new StringBuilder("Error creating programmatic overlay: "), TAG);
        }
    }

    /**
     * Tap handler for the overlay view added in addFallbackOverlay.
     */
    public final void onOverlayClick(View v) {
        Log.d(TAG, "Programmatic overlay clicked");
        openWeekdayCategory();
    }

    /**
     * The text shown comes from DateUtils.getFormattedDate() and is set only when the layout has
     * tvDate.
     */
    public final void setupDate() {
        Calendar c = Calendar.getInstance();
        c.set(2024, Calendar.JUNE, 12);
        c.getTime();
        String formattedDate = DateUtils.getFormattedDate();
        if (tvDate != null) {
            tvDate.setText(formattedDate);
        }
    }

    /**
     * Gives both lists horizontal layout managers and empty adapters, so they are valid before any
     * data arrives. showMessageCategoriesUi and showTopCategoriesUi later replace each adapter
     * with a new one instead of updating these.
     */
    public final void setupRecyclerViews() {
        try {
            if (recyclerMessages == null || recyclerTops == null) {
                Log.e(TAG, "Cannot set up RecyclerViews: Views are null");
                return;
            }

            LinearLayoutManager messagesLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
            LinearLayoutManager topsLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);

            recyclerMessages.setLayoutManager(messagesLayoutManager);
            recyclerTops.setLayoutManager(topsLayoutManager);

            List<CategoryItem> emptyList = new ArrayList<>();
            CategoryAdapter messagesAdapter = new CategoryAdapter(emptyList);
            CategoryAdapter topsAdapter = new CategoryAdapter(emptyList);

            recyclerMessages.setAdapter(messagesAdapter);
            recyclerTops.setAdapter(topsAdapter);

            Log.d(TAG, "RecyclerViews setup completed");

        } catch (Exception e) {
            ErrorLogger.logError(e, new StringBuilder("Error setting up RecyclerViews: "), TAG);
        }
    }

    public final void setupScrollListener() {
        // Hides the create button while content moves down and shows it when it moves back up.
        // Example: scrollY 300 after 200 hides it, 150 after 300 shows it, equal values change
        // nothing.
        NestedScrollView scrollView = findViewById(R.id.nestedScrollView);
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > oldScrollY) {
                fabCreate.hide();
            } else if (scrollY < oldScrollY) {
                fabCreate.show();
            }
        });
    }

    // Start fetching categories
    public final void startFetchCategories() {
        // A new single-thread executor per call. shutdown right after execute still lets the one
        // queued task run to the end, and the thread then exits; no reference is kept, so the task
        // cannot be cancelled.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(this::fetchCategoriesInBackground);
        executor.shutdown();
    }

    // Fetch categories in background
    public final void fetchCategoriesInBackground() {
        // Runs on the executor thread. It picks an encoded endpoint by app language, decodes it,
        // fetches the JSON and hands the outcome to the UI thread. A decode failure, an empty
        // response and an exception each lead to the default message categories.
        try {
            String language = DateUtils.getAppLanguage();
            // The encoded value used for every language other than "pt" and "es".
            String encodedCategoriesUrl = "u92cq5yZlRXYj9CazlGbn5WRvAjMwITLORFRvQWdvx2YvoXe45SZslmYv1GZp9mck9yL6MHc0RHa";

            if (language.equals("pt")) {
                encodedCategoriesUrl = "u92cq5ychlmcvdWZ0F2QvMnZpdGMyUSZ0l2buBjMlUGZyFGdwITJhlGRvQWdvx2YvoXe45SZslmYv1GZp9mck9yL6MHc0RHa";
            } else if (language.equals("es")) {
                encodedCategoriesUrl = "u92cq5yZlRXYj9CazlmbhB3UvAjMwITLORFRvQWdvx2YvoXe45SZslmYv1GZp9mck9yL6MHc0RHa";
            }

            // An empty decode result is treated like a failure and shows the defaults instead of
            // attempting a request.
            String realUrl = DateUtils.decodeUrl(encodedCategoriesUrl);
            if (realUrl == null || realUrl.isEmpty()) {
                Log.e(TAG, "Failed to decode URL");
                // No liveness check is needed on this path: showMessageCategories drops the update
                // itself when the activity is finishing.
                runOnUiThread(this::showMessageFallbackOnDecodeError);
                return;
            }

            String json = NetworkUtils.fetchJson(realUrl);
            if (json == null || json.isEmpty()) {
                Log.e(TAG, "Failed to fetch categories JSON or empty response");
                runOnUiThread(this::showMessageFallbackOnFetchError);
                return;
            }

            // Stored before the post so onCategoriesLoaded, which takes no argument, reads the
            // fresh JSON.
            categoriesJson = json;

            if (!isFinishing() && !isDestroyed()) {
                runOnUiThread(this::onCategoriesLoaded);
            }

        } catch (Exception e) {
            Log.e(TAG, "Error fetching categories JSON: " + e.getMessage());
            if (!isFinishing() && !isDestroyed()) {
                runOnUiThread(this::onCategoriesFailedUi);
            }
        }
    }

    /**
     * Inicia a busca dos tops em background
     */
    public final void startFetchTops() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(this::fetchTopsInBackground);
        executor.shutdown();
    }

    // Buscar tops em background
    public final void fetchTopsInBackground() {
        // Uses one endpoint for all languages and passes the app language to fetchJsonForLanguage
        // instead. Unlike the categories path, the JSON is parsed here on the background thread
        // and only the finished list is posted.
        try {
            // Decodificar URL para obter o endpoint de tops
            String realUrl = DateUtils.decodeUrl("=8DcoBnLzB3bUR3cpx2LwhGcvMnZpdGMyUSZ0l2buBjMlUGZyFGdwITJhlGRvQWdvx2YvoXe45SZslmYv1GZp9mck9yL6MHc0RHa"); // string codificada do endpoint

            if (realUrl == null || realUrl.isEmpty()) {
                Log.e(TAG, "Failed to decode tops URL");
                runOnUiThread(this::showTopFallbackOnDecodeError);
                return;
            }

            Log.d(TAG, "Fetching tops from URL: " + realUrl);

            String json = NetworkUtils.fetchJsonForLanguage(realUrl, DateUtils.getAppLanguage());

            if (json == null || json.isEmpty()) {
                Log.e(TAG, "Failed to fetch tops JSON or empty response");
                runOnUiThread(this::showTopFallbackOnFetchError);
                return;
            }

            // Parsing is skipped entirely when the activity is already finishing, so no list is
            // built for a screen that will not show it.
            if (!isFinishing() && !isDestroyed()) {
                List<CategoryItem> tops = parseTopCategories(json);
                runOnUiThread(() -> onTopsLoaded(tops));
            }

        } catch (Exception e) {
            Log.e(TAG, "Error fetching tops JSON: " + e.getMessage());
            if (!isFinishing() && !isDestroyed()) {
                runOnUiThread(this::onTopsFailedUi);
            }
        }
    }

    /**
     * Each tops failure path ends at the same three hardcoded defaults.
     */
    public final void showTopFallbackOnDecodeError() {
        showTopCategories(defaultTopCategories());
    }

    public final void showTopFallbackOnFetchError() {
        showTopCategories(defaultTopCategories());
    }

    // Quando tops carregam, ou fallback se vierem vazios
    public final void onTopsLoaded(List<CategoryItem> tops) {
        if (tops != null && !tops.isEmpty()) {
            showTopCategories(tops);
        } else {
            showTopCategories(defaultTopCategories());
        }
    }

    public final void onTopsFailedUi() {
        showTopCategories(defaultTopCategories());
    }

    public final void showMessageFallbackOnDecodeError() {
        showMessageCategories(defaultMessageCategories());
    }

    public final void showMessageFallbackOnFetchError() {
        showMessageCategories(defaultMessageCategories());
    }

    public final void onCategoriesLoaded() {
        // Runs on the UI thread. It parses greeting categories from categoriesJson, ranks them and
        // shows them, then starts the weekday lookup. That lookup searches the full JSON, so it
        // runs even when no greeting category was found. An exception before it shows the defaults
        // and skips the weekday lookup.
        try {
            List<CategoryItem> categories = parseGreetingCategories(categoriesJson);

            if (categories != null && !categories.isEmpty()) {
                // Collections.sort is stable, so categories with the same rank keep their JSON
                // order; e.g. two "Bom Dia" entries stay in array order ahead of any rank-2 entry.
                Collections.sort(categories, this::compareGreetingRank);
                showMessageCategories(categories);
            } else {
                showMessageCategories(defaultMessageCategories());
            }

            loadWeekdayCategory(categoriesJson);

        } catch (Exception e) {
            Log.e(TAG, "Error processing categories JSON: " + e.getMessage());
            showMessageCategories(defaultMessageCategories());
        }
    }

    public final void onCategoriesFailedUi() {
        showMessageCategories(defaultMessageCategories());
    }

    /**
     * Ascending by greetingRank, so morning titles come first and anything unmatched comes last.
     */
    public final int compareGreetingRank(CategoryItem a, CategoryItem b) {
        int ra = greetingRank(a.getTitle());
        int rb = greetingRank(b.getTitle());
        return Integer.compare(ra, rb);
    }

    /**
     * Case-insensitive substring match, and the first matching group wins: "Boa Noite e Bom Dia"
     * ranks 1 because morning is checked first. Titles matching no group get 5, after birthday.
     */
    public final int greetingRank(String title) {
        String t = title.toLowerCase();
        if (t.contains("bom dia") || t.contains("good morning") || t.contains("buenos d\u00edas")) return 1;
        if (t.contains("boa tarde") || t.contains("good afternoon") || t.contains("buenas tardes")) return 2;
        if (t.contains("boa noite") || t.contains("good evening") || t.contains("buenas noches")) return 3;
        if (t.contains("anivers\u00e1rio") || t.contains("birthday") || t.contains("cumplea\u00f1os")) return 4;
        return 5;
    }

    /**
     * Reads each object's "titulo", "genero", "imagemok" (or "imagem" when that is empty) and
     * "linkok", keeping only greeting titles. A parse error stops the loop, but items added before
     * it are returned. E.g. if the second element is not an object, only the first survives.
     * Malformed top-level JSON gives an empty list.
     */
    public final List<CategoryItem> parseGreetingCategories(String json) {
        List<CategoryItem> categories = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);

            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                String title = obj.optString("titulo", "");
                String subtitle = obj.optString("genero", "");
                String img = obj.optString("imagemok", "");
                // An empty "imagemok" falls back to "imagem"; if both are missing the item gets an
                // empty image string.
                if (img.isEmpty()) {
                    img = obj.optString("imagem", "");
                }
                String catUrl = obj.optString("linkok", "");

                if (isGreetingCategory(title)) {
                    int color = colorForGreeting(title);
                    CategoryItem item = new CategoryItem(title, subtitle, img, color);
                    // The category link is what openCategoryAt later passes as "category_url"; an
                    // empty one makes the click show the "not available" toast.
                    item.url = catUrl;
                    categories.add(item);
                    Log.d(TAG, "Added greeting category: " + title);
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, "Error parsing categories JSON: " + e.getMessage());
        }
        return categories;
    }

    /**
     * Parse tops JSON
     */
    public final List<CategoryItem> parseTopCategories(String json) {
        // Reads "categ", "link", "view" and "shared" from each object. The subtitle joins the
        // counts, e.g. view "120" and shared "8" give "120 views, 8 shared". As with the greeting
        // parser, a parse error returns the items read so far.
        List<CategoryItem> tops = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);

            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);

                String title = obj.optString("categ", "");
                String imageUrl = obj.optString("link", "");
                // Missing counts read as "0", giving "0 views, 0 shared" instead of an error.
                String views = obj.optString("view", "0");
                String shares = obj.optString("shared", "0");

                // Subtitle mostrando views e shares
                String displaySubtitle = views + " views, " + shares + " shared";

                // Colour matching here uses hyphenated, accent-free forms ("bom-dia", "boa-noite",
                // "aniversario"), unlike the spaced titles in the greeting parser. Anything else
                // keeps the morning colour.
                int color = R.color.category_morning_bg;
                String lowerTitle = title.toLowerCase();
                if (lowerTitle.contains("bom-dia")) {
                    color = R.color.category_morning_bg;
                } else if (lowerTitle.contains("boa-noite")) {
                    color = R.color.category_night_bg;
                } else if (lowerTitle.contains("aniversario")) {
                    color = R.color.category_birthday_bg;
                }

                CategoryItem item = new CategoryItem(title, displaySubtitle, imageUrl, color);
                // The image link doubles as the item URL; clicks on tops go through
                // onTopCategoryClick, which does not read it.
                item.url = imageUrl;
                tops.add(item);
                Log.d(TAG, "Top category added: " + title + ", imageUrl: " + imageUrl);
            }
        } catch (JSONException e) {
            Log.e(TAG, "Error parsing tops JSON: " + e.getMessage());
        }
        return tops;
    }

    /**
     * Filter for parseGreetingCategories: a lowercase title is kept if it contains any of the
     * Portuguese, English or Spanish greeting or birthday phrases.
     */
    public final boolean isGreetingCategory(String title) {
        String ts = title.toLowerCase();
        return ts.contains("bom dia") || ts.contains("boa tarde") || ts.contains("boa noite") || ts.contains("anivers\u00e1rio") ||
                ts.contains("good morning") || ts.contains("good afternoon") || ts.contains("good evening") || ts.contains("birthday") ||
                ts.contains("buenos d\u00edas") || ts.contains("buenas tardes") || ts.contains("buenas noches") || ts.contains("cumplea\u00f1os");
    }

    /**
     * Returns a colour resource id, not a colour value. Matching mirrors greetingRank but also
     * accepts "good night" for the night colour, and unmatched titles get the morning colour.
     */
    public final int colorForGreeting(String title) {
        String ts = title.toLowerCase();
        if (ts.contains("bom dia") || ts.contains("good morning") || ts.contains("buenos d\u00edas")) return R.color.category_morning_bg;
        if (ts.contains("boa tarde") || ts.contains("good afternoon") || ts.contains("buenas tardes")) return R.color.category_afternoon_bg;
        if (ts.contains("boa noite") || ts.contains("good evening") || ts.contains("good night") || ts.contains("buenas noches")) return R.color.category_night_bg;
        if (ts.contains("anivers\u00e1rio") || ts.contains("birthday") || ts.contains("cumplea\u00f1os")) return R.color.category_birthday_bg;
        return R.color.category_morning_bg;
    }

    /**
     * Fallback para tops
     */
    public final List<CategoryItem> defaultTopCategories() {
        List<CategoryItem> defaults = new ArrayList<>();
        defaults.add(new CategoryItem("Motivacional", "5k compartilhamentos", R.drawable.baseline_brightness_morning, R.color.category_morning_bg));
        defaults.add(new CategoryItem("Amor", "3.2k compartilhamentos", R.drawable.baseline_brightness_morning, R.color.category_birthday_bg));
        defaults.add(new CategoryItem("Gratid\u00e3o", "2.8k compartilhamentos", R.drawable.baseline_brightness_morning, R.color.category_night_bg));
        return defaults;
    }

    /**
     * Chosen by DateUtils.getAppLanguage(): "en" and "es" get their own set, and any other value
     * gets the Portuguese set.
     */
    public final List<CategoryItem> defaultMessageCategories() {
        List<CategoryItem> defaults = new ArrayList<>();
        String language = DateUtils.getAppLanguage();
        if (language.equals("en")) {
            defaults.add(new CategoryItem("Good Morning", "Messages", R.drawable.baseline_brightness_morning, R.color.category_morning_bg));
            defaults.add(new CategoryItem("Good Afternoon", "Messages", R.drawable.baseline_brightness_morning, R.color.category_afternoon_bg));
            defaults.add(new CategoryItem("Good Evening", "Messages", R.drawable.baseline_brightness_morning, R.color.category_night_bg));
            defaults.add(new CategoryItem("Birthday", "Messages", R.drawable.baseline_brightness_morning, R.color.category_birthday_bg));
        } else if (language.equals("es")) {
            defaults.add(new CategoryItem("Buenos D\u00edas", "Mensajes", R.drawable.baseline_brightness_morning, R.color.category_morning_bg));
            defaults.add(new CategoryItem("Buenas Tardes", "Mensajes", R.drawable.baseline_brightness_morning, R.color.category_afternoon_bg));
            defaults.add(new CategoryItem("Buenas Noches", "Mensajes", R.drawable.baseline_brightness_morning, R.color.category_night_bg));
            defaults.add(new CategoryItem("Cumplea\u00f1os", "Mensajes", R.drawable.baseline_brightness_morning, R.color.category_birthday_bg));
        } else {
            defaults.add(new CategoryItem("Bom Dia", "Mensagens", R.drawable.baseline_brightness_morning, R.color.category_morning_bg));
            defaults.add(new CategoryItem("Boa Tarde", "Mensagens", R.drawable.baseline_brightness_morning, R.color.category_afternoon_bg));
            defaults.add(new CategoryItem("Boa Noite", "Mensagens", R.drawable.baseline_brightness_morning, R.color.category_night_bg));
            defaults.add(new CategoryItem("Anivers\u00e1rio", "Mensagens", R.drawable.baseline_brightness_morning, R.color.category_birthday_bg));
        }
        return defaults;
    }

    @SuppressWarnings("unchecked")
    public final void showMessageCategories(List<CategoryItem> categories) {
        // Wrapped in an array so the UI step can swap an empty list for the defaults
        List<CategoryItem>[] holder = new List[]{categories};
        if (isFinishing() || isDestroyed()) {
            Log.w(TAG, "Activity is finishing/destroyed, skipping UI update");
            return;
        }
        runOnUiThread(() -> showMessageCategoriesUi(holder));
    }

    /**
     * Mostrar tops categories
     */
    @SuppressWarnings("unchecked")
    public final void showTopCategories(List<CategoryItem> tops) {
        List<CategoryItem>[] holder = new List[]{tops};
        if (isFinishing() || isDestroyed()) {
            Log.w(TAG, "Activity is finishing/destroyed, skipping tops UI update");
            return;
        }
        runOnUiThread(() -> showTopCategoriesUi(holder));
    }

    /**
     * Home returns true without doing anything. Explore, favourites and profile only show a toast,
     * and an unknown id returns false, so BottomNavigationView does not select it.
     */
    public final boolean onNavItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        if (itemId == R.id.nav_home) {
            return true;
        } else if (itemId == R.id.nav_explore) {
            Toast.makeText(this, "Explorar", Toast.LENGTH_SHORT).show();
            return true;
        } else if (itemId == R.id.nav_favorites) {
            Toast.makeText(this, "Favoritos", Toast.LENGTH_SHORT).show();
            return true;
        } else if (itemId == R.id.nav_profile) {
            Toast.makeText(this, "Perfil", Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    /**
     * Each card opens its screen with a plain Intent and no extras.
     */
    public final void openEditor(View v) {
        Intent i = new Intent(this, EditorImagem.class);
        startActivity(i);
    }

    public final void openFavorites(View v) {
        Intent i = new Intent(this, Activity_fav_image.class);
        startActivity(i);
    }

    public final void openSentImages(View v) {
        Intent i = new Intent(this, Activity_env_image.class);
        startActivity(i);
    }

    public final void openUserSent(View v) {
        Intent i = new Intent(this, UserSent.class);
        startActivity(i);
    }

    public final void openMoreApps(View v) {
        Intent i = new Intent(this, MaisApps.class);
        startActivity(i);
    }

    public final void openMainScreen(View view) {
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
    }

    // Abrir tela de tops
    public final void openTopGifs(View view) {
        String url = DateUtils.decodeUrl("=8DcoBnLzB3bUR3cpx2LwhGcvMnZpdGMyUSZ0l2buBjMlUGZyFGdwITJhlGRvQWdvx2YvoXe45SZslmYv1GZp9mck9yL6MHc0RHa");
        openTopItems("Top GIFs", url);
    }

    // Abrir tela de tops com título no idioma do aparelho
    public final void openPopularTops() {
        String url = DateUtils.decodeUrl("=8DcoBnLzB3bUR3cpx2LwhGcvMnZpdGMyUSZ0l2buBjMlUGZyFGdwITJhlGRvQWdvx2YvoXe45SZslmYv1GZp9mck9yL6MHc0RHa");
        if (url.isEmpty()) {
            Toast.makeText(this, "Erro: URL dos tops inv\u00e1lida", Toast.LENGTH_SHORT).show();
            return;
        }
        String language = DateUtils.getAppLanguage();
        openTopItems(language.equals("pt") ? "Top GIFs Populares"
                : language.equals("es") ? "GIFs M\u00e1s Populares" : "Top Popular GIFs", url);
    }

    /**
     * Reads the holder's list at tap time, so it sees the defaults if showMessageCategoriesUi
     * swapped them in. A position outside the list is ignored without a toast. An item without a
     * URL shows the "not available" toast instead of opening.
     */
    public final void openCategoryAt(List<CategoryItem>[] list, int pos) {
        try {
            if (pos >= 0 && pos < list[0].size()) {
                CategoryItem item = list[0].get(pos);

                if (item != null && item.getUrl() != null && !item.getUrl().isEmpty()) {
                    Intent intent = new Intent(this, CategoryViewActivity.class);
                    intent.putExtra("category_title", item.getTitle());
                    intent.putExtra("category_url", item.getUrl());
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "URL da categoria n\u00e3o dispon\u00edvel", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, new StringBuilder("Error handling category click: "), TAG);
        }
    }

    /**
     * Runs on the UI thread and builds a fresh adapter each time. Writing the defaults back into
     * the holder keeps the adapter's list and the list that openCategoryAt indexes the same.
     */
    public final void showMessageCategoriesUi(List<CategoryItem>[] categories) {
        try {
            if (recyclerMessages == null) {
                Log.e(TAG, "recyclerMessages is null, cannot update UI");
                return;
            }

            if (categories[0] == null || categories[0].isEmpty()) {
                Log.w(TAG, "Categories list is null or empty");
                categories[0] = defaultMessageCategories();
            }

            CategoryAdapter messagesAdapter = new CategoryAdapter(categories[0]);
            messagesAdapter.listener = position -> openCategoryAt(categories, position);
            recyclerMessages.setAdapter(messagesAdapter);
            Log.d(TAG, "Message categories UI updated with " + categories[0].size() + " items");

        } catch (Exception e) {
            ErrorLogger.logError(e, new StringBuilder("Error updating message categories UI: "), TAG);
        }
    }

    /**
     * The position is not used: every top item opens the same tops screen, built from the encoded
     * endpoint used by the tops fetch.
     */
    public final void onTopCategoryClick(int pos) {
        try {
            String url = DateUtils.decodeUrl("=8DcoBnLzB3bUR3cpx2LwhGcvMnZpdGMyUSZ0l2buBjMlUGZyFGdwITJhlGRvQWdvx2YvoXe45SZslmYv1GZp9mck9yL6MHc0RHa");
            if (url != null && !url.isEmpty()) {
                openTopItems("Top GIFs", url);
            } else {
                Toast.makeText(this, "URL dos tops n\u00e3o dispon\u00edvel", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, new StringBuilder("Error handling top category click: "), TAG);
        }
    }

    /**
     * Mostrar categorias de tops na UI
     */
    public final void showTopCategoriesUi(List<CategoryItem>[] topsData) {
        // Same pattern as showMessageCategoriesUi: an empty or null list becomes the defaults, and
        // a new adapter replaces the old one. Taps go to onTopCategoryClick.
        try {
            if (recyclerTops == null) {
                Log.e(TAG, "recyclerTops is null, cannot update UI");
                return;
            }

            if (topsData[0] == null || topsData[0].isEmpty()) {
                Log.w(TAG, "Top categories list is null or empty");
                topsData[0] = defaultTopCategories();
            }

            CategoryAdapter topsAdapter = new CategoryAdapter(topsData[0]);
            topsAdapter.listener = this::onTopCategoryClick; // handler para tops
            recyclerTops.setAdapter(topsAdapter);
            Log.d(TAG, "Top categories UI updated with " + topsData[0].size() + " items");
        } catch (Exception e) {
            ErrorLogger.logError(e, new StringBuilder("Error updating top categories UI: "), TAG);
        }
    }

    /**
     * Método específico para abrir a tela TopItemsViewActivity para Tops.
     */
    public final void openTopItems(String title, String url) {
        // Checks the title and URL, then opens TopItemsViewActivity with "top_title" and "top_url"
        // extras. An empty argument shows a toast, a finishing activity only logs, and a failed
        // start is logged and toasted instead of crashing.
        try {
            if (title == null || title.isEmpty() || url == null || url.isEmpty()) {
                Toast.makeText(this, "Erro: Par\u00e2metros inv\u00e1lidos para abrir tops", Toast.LENGTH_SHORT).show();
                return;
            }

            if (isFinishing() || isDestroyed()) {
                Log.w(TAG, "Activity is finishing/destroyed, cannot open tops view");
                return;
            }

            Intent i = new Intent(this, TopItemsViewActivity.class);
            i.putExtra("top_title", title);
            i.putExtra("top_url", url);
            startActivity(i);
            Log.d(TAG, "Opened TopItemsViewActivity with title: " + title);
        } catch (Exception e) {
            Log.e(TAG, "Erro ao abrir a tela de tops: " + e.getMessage(), e);
            Toast.makeText(this, "Erro ao abrir a tela de tops", Toast.LENGTH_SHORT).show();
        }
    }
}
