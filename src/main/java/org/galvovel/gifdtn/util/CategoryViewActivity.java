/*
 * Shows the image URLs of one category in a RecyclerView that switches between a single list and a
 * two-column staggered grid. The category's title and URL arrive in the launching intent. onCreate
 * reads the saved column count before building the adapter and layout manager, and then shows a
 * blocking progress dialog. It then either starts loadImages and a delayed banner, or reports an
 * invalid URL. loadImages fetches the URLs through NetworkUtils, shuffles them and hands them to
 * the adapter on the UI thread; its completion paths call dismissLoading, which hides both the
 * dialog and the refresh spinner. Tapping an item opens ViewImage, and the column choice is stored
 * in shared preferences.
 */
package org.galvovel.gifdtn.util;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.adapters.GifAdapter;
import ads.AdLoader;
import logging.ErrorLogger;
import org.galvovel.gifdtn.R;
import org.galvovel.gifdtn.ViewImage;

/**
 * Activity para visualização de imagens de uma categoria específica
 */
public class CategoryViewActivity extends AppCompatActivity {

    private static final String TAG = "CategoryViewActivity";
    private static final String COLUMN_COUNT_KEY = "column_count";
    /**
     * Also the fallback when no column count has been saved yet.
     */
    private static final int DEFAULT_COLUMNS = 1;

    // Componentes de UI
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefresh;
    private TextView emptyView;
    private ProgressDialog progressDialog;
    private Toolbar toolbar;
    private MenuItem toggleColumnsItem;
    private LinearLayout adContainer;

    // Dados
    private String categoryTitle;
    private String categoryUrl;
    /**
     * Holds the shuffled order from the last successful load and is replaced on each success.
     */
    private String[] imageUrls;
    /**
     * Kept at 1 or 2 by toggleColumns; updateLayoutManager treats any value other than 1 as two
     * columns.
     */
    private int columnCount = DEFAULT_COLUMNS;
    private GifAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_view);

        // Obter dados da intent
        Intent intent = getIntent();
        categoryTitle = intent.getStringExtra("category_title");
        categoryUrl = intent.getStringExtra("category_url");
        Log.d(TAG, "Categoria: " + categoryTitle);
        Log.d(TAG, "URL da categoria: " + categoryUrl);

        // Configurar toolbar
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(categoryTitle);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Recuperar configuração salva
        SharedPreferences prefs = getSharedPreferences("GifViewerPrefs", MODE_PRIVATE);
        // Read before setupRecyclerView so the first layout manager already matches the saved
        // mode.
        columnCount = prefs.getInt(COLUMN_COUNT_KEY, DEFAULT_COLUMNS);

        // Inicializar componentes de UI
        recyclerView = findViewById(R.id.recyclerViewGifs);
        swipeRefresh = findViewById(R.id.swipeRefreshLayout);
        emptyView = findViewById(R.id.emptyView);
        adContainer = findViewById(R.id.adContainer);

        // Configurar RecyclerView e layout
        setupRecyclerView();

        // Configurar SwipeRefreshLayout
        swipeRefresh.setOnRefreshListener(this::loadImages);
        swipeRefresh.setColorSchemeResources(
                R.color.colorPrimary,
                R.color.colorAccent,
                R.color.colorPrimaryDark
        );

        // Mostrar diálogo de progresso
        progressDialog = new ProgressDialog(this);
        // The dialog is shown before loadImages, so that call sees a showing dialog and skips the
        // refresh spinner on the first load.
        progressDialog.setMessage("Carregando " + categoryTitle + "...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Verificar URL e carregar imagens
        if (categoryUrl != null && !categoryUrl.isEmpty()) {
            loadImages();
            loadBanner();
        } else {
            reportError("URL de categoria inválida");
        }
    }

    /**
     * Posts to the main looper one second later; the try covers only creating the handler and
     * posting, so an exception thrown when the delayed load runs is not caught here.
     */
    private void loadBanner() {
        try {
            Handler bannerHandler = new Handler(Looper.getMainLooper());
            bannerHandler.postDelayed(() -> {
                String admobBannerId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
                AdLoader.loadBanner(this, admobBannerId, adContainer);
            }, 1000);
        } catch (Exception e) {
            ErrorLogger.logError(e, new StringBuilder("Erro ao carregar banner: "), TAG);
        }
    }

    private void setupRecyclerView() {
        // Starts empty; items come from replaceUrls after a load, and taps are routed to
        // openImage.
        adapter = new GifAdapter(this, new ArrayList<>(), this::openImage);
        updateLayoutManager();
        recyclerView.setAdapter(adapter);
    }

    private void loadImages() {
        // Shows one indicator at a time: the spinner appears only when the dialog is absent or
        // already dismissed, as on a pull or a menu refresh.
        if (progressDialog == null || !progressDialog.isShowing()) {
            swipeRefresh.setRefreshing(true);
        }

        // Limpar imagens existentes
        if (adapter != null) {
            // Clearing first keeps pull-to-refresh and the refresh action from stacking results;
            // hiding the empty view removes an old error message while the new load runs.
            adapter.clear();
        }
        emptyView.setVisibility(View.GONE);

        // Carregar imagens usando a classe NetworkUtils
        Log.d(TAG, "Iniciando carregamento de imagens da URL: " + categoryUrl);

        NetworkUtils.loadImagesAsync(categoryUrl, new NetworkUtils.ImagesCallback() {
                                         @Override
                                         public void onError(String errorMessage) {
                                             Log.e(TAG, "Erro ao carregar imagens: " + errorMessage);
                                             // Touches views, so it hops to the UI thread; the
                                             // error text is shown both in the empty view and as a
                                             // toast.
                                             runOnUiThread(() -> {
                                                 dismissLoading();
                                                 showEmptyMessage("Erro: " + errorMessage);
                                                 Toast.makeText(CategoryViewActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                                             });
                                         }

                                         @Override
                                         public void onSuccess(List<String> imageUrlsList) {
                                             // Returns before touching any view if the activity is
                                             // finishing or destroyed, which also leaves the
                                             // loading indicators as they are.
                                             if (isFinishing() || isDestroyed()) {
                                                 return;
                                             }

                                             imageUrls = imageUrlsList.toArray(new String[0]);
                                             Log.d(TAG, "Imagens carregadas com sucesso. Total: " + imageUrls.length);

                                             // An empty result is shown as a message rather than
                                             // as an error, with the dialog and spinner dismissed.
                                             if (imageUrls.length == 0) {
                                                 runOnUiThread(() -> {
                                                     dismissLoading();
                                                     showEmptyMessage("Nenhuma imagem encontrada");
                                                 });
                                                 return;
                                             }

                                             // Embaralhar imagens
                                             List<String> imagesList = Arrays.asList(imageUrls);
                                             // Arrays.asList wraps the array without copying, so
                                             // shuffle reorders imageUrls itself; the following
                                             // toArray stores a copy in the same shuffled order.
                                             Collections.shuffle(imagesList);
                                             imageUrls = imagesList.toArray(new String[0]);

                                             runOnUiThread(() -> {
                                                 try {
                                                     adapter.replaceUrls(Arrays.asList(imageUrls));
                                                     emptyView.setVisibility(View.GONE);
                                                     recyclerView.setVisibility(View.VISIBLE);
                                                     adapter.notifyDataSetChanged();
                                                 } catch (Exception e) {
                                                     Log.e(TAG, "Erro ao configurar RecyclerView: " + e.getMessage(), e);
                                                     showEmptyMessage("Erro ao exibir imagens");
                                                 } finally {
                                                     dismissLoading();
                                                 }
                                             });
                                         }
                                     }
        );
    }

    /**
     * Any failure to start the viewer is caught and reported as a toast instead of ending the
     * activity.
     */
    private void openImage(String url) {
        try {
            Intent intent = new Intent(CategoryViewActivity.this, ViewImage.class);
            intent.putExtra("link", url);
            intent.putExtra("imagem", url);
            intent.putExtra("imagem2", url);
            intent.putExtra("titulo", categoryTitle);
            intent.putExtra("categ", categoryTitle);
            startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, "Erro ao abrir visualizador: " + e.getMessage(), e);
            Toast.makeText(CategoryViewActivity.this, "Erro ao abrir imagem", Toast.LENGTH_SHORT).show();
        }
    }

    private void showEmptyMessage(String message) {
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setText(message);
    }

    /**
     * The null checks let reportError and both load callbacks call this whichever indicator is up;
     * it turns off the dialog and the spinner together.
     */
    private void dismissLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
    }

    private void reportError(String errorMsg) {
        Log.e(TAG, "Erro: " + errorMsg);
        dismissLoading();
        showEmptyMessage(errorMsg);
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Dismisses before super so a dialog still showing does not outlive the activity's window.
     */
    @Override
    public void onDestroy() {
        // Limpar recursos ao destruir
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_category, menu);
        toggleColumnsItem = menu.findItem(R.id.action_toggle_columns);
        // The menu exists only from here on, so this is the first point where the icon can reflect
        // the saved column count.
        updateToggleIcon();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.action_toggle_columns) {
            toggleColumns();
            return true;
        } else if (id == R.id.action_refresh) {
            loadImages();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Flips the mode: 1 becomes 2, and any other value becomes 1.
     */
    private void toggleColumns() {
        // Inverter entre 1 e 2 colunas
        columnCount = (columnCount == 1) ? 2 : 1;

        // Salvar preferência
        SharedPreferences prefs = getSharedPreferences("GifViewerPrefs", MODE_PRIVATE);
        // apply writes in the background; the new count is used immediately from the field, and
        // onCreate reads the stored value on the next launch.
        prefs.edit().putInt(COLUMN_COUNT_KEY, columnCount).apply();

        // Atualizar layout e ícone
        updateLayoutManager();

        // Mostrar mensagem
        String message = (columnCount == 1) ? "Visualização em uma coluna" : "Visualização em duas colunas";
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the action for the other mode: in one column it offers the grid icon and the
     * two-column title, and the reverse in two columns. Only call it once toggleColumnsItem is
     * set.
     */
    private void updateToggleIcon() {
        if (columnCount == 1) {
            toggleColumnsItem.setIcon(R.drawable.ic_grid_view);
            toggleColumnsItem.setTitle("Visualizar em duas colunas");
        } else {
            toggleColumnsItem.setIcon(R.drawable.ic_list_view);
            toggleColumnsItem.setTitle("Visualizar em uma coluna");
        }
    }

    private void updateLayoutManager() {
        if (columnCount == 1) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        } else {
            StaggeredGridLayoutManager staggeredLayoutManager =
                    new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            // Lets the grid move items between columns to fill gaps left by items of different
            // heights.
            staggeredLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
            recyclerView.setLayoutManager(staggeredLayoutManager);
        }
        // Keeps the adapter's span count in step with the layout manager just installed.
        adapter.setSpanCount(columnCount);

        // Atualizar ícone
        if (toggleColumnsItem != null) {
            // The item is still null during the call from setupRecyclerView in onCreate, before
            // the options menu exists; onCreateOptionsMenu then sets the icon itself.
            updateToggleIcon();
        }
    }
}
