/*
 * Lists a user's sent items, fetched through ApiService, in a ListView with pull-to-refresh, a
 * banner ad and an empty-state layout. onCreate builds the views, the adapter and the refresh
 * listener before the first loadItems, because the fetch callback touches swipeRefresh, adapter
 * and both visibility targets. The items list is shared by reference with the adapter. loadItems
 * only appends to it and calls notifyDataSetChanged, while a refresh clears it first. A single
 * non-cancelable progress dialog is created lazily, reused across loads, and dismissed in both
 * callbacks and on destroy.
 */
package org.galvovel.gifdtn;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import app.adapters.UserMessageAdapter;
import ads.AdLoader;
import app.syvomex.ApiService;
import model.SentItem;

public class UserSent extends AppCompatActivity {


    private ListView listView;
    private LinearLayout emptyLayout;
    private SwipeRefreshLayout swipeRefresh;

    private UserMessageAdapter adapter;

    private Toolbar toolbar;

    /**
     * Handed to UserMessageAdapter by reference, so changes here appear after
     * notifyDataSetChanged; reassigning the field would leave the adapter showing the old list.
     */
    private List<SentItem> items = new ArrayList<>();
    private ProgressDialog progressDialog;

    private ApiService sentLoader;
    private static final String TAG = "UserSent";


    //banner
    private void loadAd() {
        LinearLayout bannerContainer = findViewById(R.id.ad_container);
        String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        AdLoader.loadBanner(this, adUnitId, bannerContainer);
    }

    private void showList() {
        listView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }

    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Shows the blocking dialog, then fills the list from the callback; both callbacks turn off
     * the dialog and the refresh spinner, so neither stays up after a fetch ends.
     */
    private void loadItems() {
        showProgressDialog(getString(R.string.carre));

        sentLoader.fetchUsers(new ApiService.ApiCallback() {
            @Override
            public void onSuccess(List<SentItem> itemsList) {
                dismissProgressDialog();
                swipeRefresh.setRefreshing(false);

                // An empty result switches to the empty layout and leaves items as they were,
                // which is empty after a refresh.
                if (itemsList.isEmpty()) {
                    showEmptyView();
                } else {
                    showList();
                    items.addAll(itemsList);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String errorMessage) {
                dismissProgressDialog();
                swipeRefresh.setRefreshing(false);
                showErrorSnackbar(errorMessage);
            }
        });
    }

    private void setupAdapter() {
        adapter = new UserMessageAdapter(this, items);
        listView.setAdapter(adapter);

        showToast(getString(R.string.clique_na_imagem));
    }

    private void setupRefresh() {
        swipeRefresh.setColorSchemeResources(
                R.color.colorPrimary,
                R.color.colorAccent,
                R.color.colorPrimaryDark
        );

        // Clears before fetching because loadItems appends; without the clear, each pull would add
        // every entry a second time.
        swipeRefresh.setOnRefreshListener(() -> {
            items.clear();
            adapter.notifyDataSetChanged();
            loadItems();
        });
    }

    private void setupToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.sent);
        }
    }

    private void bindViews() {
        listView = findViewById(R.id.list_view);
        swipeRefresh = findViewById(R.id.swipe_refresh);
        emptyLayout = findViewById(R.id.empty_state_layout);
    }

    private void showEmptyView() {
        listView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    private void showErrorSnackbar(String message) {
        // Anchored to listView; the retry action reruns loadItems directly, so it appends to items
        // without clearing them first.
        Snackbar.make(listView, message, Snackbar.LENGTH_LONG)
                .setAction(R.string.erro_action, v -> loadItems())
                .setActionTextColor(getResources().getColor(R.color.colorAccent))
                .show();
    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Created once and kept in the field, so later loads reuse the same dialog;
     * setCancelable(false) keeps a back press from dismissing it while a fetch runs.
     */
    private void showProgressDialog(String message) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_sent);

        sentLoader = new ApiService(this);

        setupToolbar();
        // Must run before setupAdapter, which attaches the adapter to listView, and before
        // setupRefresh, which configures swipeRefresh.
        bindViews();
        setupAdapter();
        setupRefresh();

        loadAd();

        loadItems();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissed here so a dialog still showing when the activity is destroyed is not left
        // attached to its window.
        dismissProgressDialog();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
