/*
 * Shows a grid of image thumbnails loaded from an ImageRepository, opens ViewImage with an image's
 * link when a cell is tapped, and puts a banner ad under the grid. onCreate must call initViews
 * before setupGrid, because setupGrid reads the repository, context and views that initViews
 * assigns. setupGrid ends by calling loadSmartBannerAd, which assigns adContainer; loadBannerAd
 * runs only from that ad's failure callback and depends on the field already being set.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.syvomex.GoogleAnalyticsHelper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import androidx.annotation.NonNull;

import app.adapters.ThumbAdapter;

import xk.ImageItem;
import xk.ImageRepository;
import xk.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class Activity_env_image extends AppCompatActivity {

    public ImageRepository imageRepo;
    public ImageUtils imageUtils;

    public Context context;
    public GridView gridView;
    
    public TextView emptyView;

    public List<ImageItem> items = new ArrayList<ImageItem>();
    public ThumbAdapter adapter;

    @Override
    public boolean onSupportNavigateUp() {
        // Hides the soft keyboard from whichever view holds focus before going back; with no
        // focused view there is no window token to pass, so the step is skipped. Returning true
        // reports the up navigation as handled.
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

    public final void setupGrid() {
        // Replaces the placeholder list from initViews; a null or empty result shows emptyView and
        // hides the grid.
        items = imageRepo.getAll();

        adapter = new ThumbAdapter(context, items);
        gridView.setAdapter(adapter);

        emptyView.setText(R.string.empty_sent);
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
                // The item is read through the parent view's adapter, so position maps into the
                // same list the adapter was built on; its link reaches ViewImage under the "link"
                // extra key.
                String imageLink = ((ImageItem) parent.getItemAtPosition(position)).getLink();
                Intent viewImage = new Intent(context, ViewImage.class);
                viewImage.putExtra("link", imageLink);
                startActivity(viewImage);
            }
        });

        loadSmartBannerAd();
    }
    
    public final void initViews() {
        context = this.getBaseContext();
        gridView = (GridView) findViewById(R.id.lv);
        
        emptyView = (TextView) findViewById(R.id.emptyView);

        // The 150 is scaled by screen density to pixels, then the display width is divided by it
        // and truncated. Example: density 2.0 gives 300 px, and a 1080 px wide display yields 1080
        // / 300 = 3.6, so 3 columns; a display narrower than one column yields 0.
        float columnWidth = 150; // pixels ideais para cada coluna
        float scale = getResources().getDisplayMetrics().density;
        columnWidth *= scale;

        int width = getWindowManager().getDefaultDisplay().getWidth();
        int colunas = (int) (width / columnWidth);

    	gridView.setNumColumns(colunas);

        imageRepo = new ImageRepository(context);
        imageUtils = new ImageUtils();

        // Placeholder only; setupGrid overwrites items with the repository contents.
        items = new ArrayList<ImageItem>();
    }

    public LinearLayout adContainer;

    public final void loadSmartBannerAd(){
    	// Kept in a field so loadBannerAd can add its view to this same container.
    	adContainer = (LinearLayout) findViewById(R.id.ads);
        AdView mAdView = new AdView(context);
        mAdView.setAdUnitId("YOUR_ENV_IMAGE_AD_UNIT_ID");
        mAdView.setAdSize(AdSize.SMART_BANNER);
        adContainer.addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            public void onLegacyAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdLoaded() {
            }

            // On a failed request a standard-size banner is added next to the smart banner already
            // in the container; onAdLoaded and the legacy callback do nothing.
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Code to be executed when an ad request fails.
                loadBannerAd();
            }

        });
    }

    public final void loadBannerAd() {
        // Adds a second ad view rather than replacing the first, then centres the container's
        // children.
        AdView  mAdView = new AdView(context);
        mAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        mAdView.setAdSize(AdSize.BANNER);
        adContainer.addView(mAdView);
        adContainer.setGravity(Gravity.CENTER);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
}
