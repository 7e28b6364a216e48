/*
 * Lists saved favourite images from a FavoriteImageRepository in a thumbnail grid, opening
 * ViewImage with the tapped image's link, and shows a banner ad. initViews creates the repository
 * and looks up views. setupGrid then fills the adapter, toggles the empty view, wires clicks and
 * calls loadTopAd, so the two must run in that order. loadTopAd assigns adContainer, which
 * loadBannerAd reuses when the first ad fails.
 */
package org.galvovel.gifdtn;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.syvomex.GoogleAnalyticsHelper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import androidx.annotation.NonNull;

import androidx.appcompat.app.AppCompatActivity;

import app.adapters.ThumbAdapter;

import xk.FavoriteImageRepository;
import xk.ImageItem;
import xk.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class Activity_fav_image extends AppCompatActivity {

    public FavoriteImageRepository favoriteRepo;
    public ImageUtils imageUtils;

    public Context context;
    public GridView gridView;
    
    public TextView emptyView;

    public List<ImageItem> items = new ArrayList<ImageItem>();
    public ThumbAdapter adapter;
    public LinearLayout adContainer;

    @Override
    public boolean onSupportNavigateUp() {
        // Closes the keyboard from the focused view, if there is one, before back navigation;
        // returning true tells the support library the up event was consumed.
        View v = getCurrentFocus();
        if (v != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
        onBackPressed();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fav_image);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        initViews();
        setupGrid();
        GoogleAnalyticsHelper.trackScreenView(this, "Favoritos Imagens");
    }

    private void setupGrid() {
        // Whatever the repository returns replaces the placeholder; null or empty shows emptyView
        // instead of the grid.
        items = favoriteRepo.getAll();

        adapter = new ThumbAdapter(context, items);
        gridView.setAdapter(adapter);

        if (items != null && !items.isEmpty()) {
            emptyView.setVisibility(View.GONE);
            gridView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
        }

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // The tapped item is fetched through the adapter and only its link is passed on,
                // under the "link" extra key.
                String link = ((ImageItem) parent.getItemAtPosition(position)).getLink();
                Intent viewImage = new Intent(context, ViewImage.class);
                viewImage.putExtra("link", link);
                startActivity(viewImage);
            }
        });

        loadTopAd();
    }
    
    private void initViews() {
        context = this.getBaseContext();
        gridView = (GridView) findViewById(R.id.lv);
        emptyView = (TextView) findViewById(R.id.emptyView);

        // Scales 150 by density and fits as many whole columns as the width allows. Example:
        // density 3.0 gives 450 px, and a 1440 px display gives 1440 / 450 = 3.2, truncated to 3
        // columns.
        float columnWidth = 150; // pixels ideais para cada coluna
        float scale = getResources().getDisplayMetrics().density;
        columnWidth *= scale;

        int width = getWindowManager().getDefaultDisplay().getWidth();
        int colunas = (int) (width / columnWidth);

    	gridView.setNumColumns(colunas);

        favoriteRepo = new FavoriteImageRepository(context);
        imageUtils = new ImageUtils();

        // Placeholder; setupGrid replaces it with the repository's list.
        items = new ArrayList<ImageItem>();
    }

    private void loadTopAd() {
    	adContainer = (LinearLayout) findViewById(R.id.ads);
        AdView  mAdView = new AdView(context);
        mAdView.setAdUnitId("YOUR_FAV_IMAGE_AD_UNIT_ID");
        mAdView.setAdSize(AdSize.SMART_BANNER);
        adContainer.addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Both failure callbacks fall back to loadBannerAd.
        mAdView.setAdListener(new AdListener() {
            public void onLegacyAdFailedToLoad(int cod){
                loadBannerAd();
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Code to be executed when an ad request fails.
                loadBannerAd();
            }
        });

    }

    private void loadBannerAd() {
        // The fallback banner is added beside the smart banner rather than in its place, and the
        // container is centred.
        AdView  mAdView = new AdView(context);
        mAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        mAdView.setAdSize(AdSize.BANNER);
        adContainer.addView(mAdView);
        adContainer.setGravity(Gravity.CENTER);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
}
