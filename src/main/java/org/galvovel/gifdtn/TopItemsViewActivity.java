/*
 * Shows a list of top items fetched from the URL passed in the intent, in one or two columns.
 * onCreate reads the title and URL, restores the saved column count and builds the adapter. It
 * then starts the list load and a delayed banner. loadTops fetches and parses the JSON on a
 * background thread and posts the result to showTops, or to an error method, on the UI thread.
 * Every load path ends in hideLoading, which clears both the progress dialog and the swipe
 * spinner. Tapping an item opens ViewImage, and the toolbar menu switches columns, refreshes or
 * goes back.
 */
package org.galvovel.gifdtn;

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

import app.adapters.TopItemAdapter;

import ads.AdLoader;

import app.syvomex.DateUtils;

import logging.ErrorLogger;

import model.TopItem;

import org.galvovel.gifdtn.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TopItemsViewActivity extends AppCompatActivity {
    public static final String TAG = "TopItemsViewActivity";
    /**
     * Key in the "GifViewerPrefs" file. onCreate reads the same file and key and toggleColumns
     * writes them, so the choice survives restarts.
     */
    public static final String COLUMN_COUNT_KEY = "top_items_column_count";
    public static final int DEFAULT_COLUMN_COUNT = 1; // 1 coluna como padrão
    
    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public TextView emptyView;
    public ProgressDialog progressDialog;
    public LinearLayout adContainer;
    
    public TopItemAdapter topsAdapter;
    
    public String url;
    public String title;
    /**
     * Null until onCreateOptionsMenu runs, which happens after onCreate.
     */
    public MenuItem toggleMenuItem;
    /**
     * Becomes 1 or 2 after a toggle. Any stored value other than 1 is laid out as two columns.
     */
    public int columnCount;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_items_view);
        
        // Obter parâmetros da intent
        Intent intent = getIntent();
        // Both extras may be null. A null or empty URL stops loading below, and a null title shows
        // as "null" in the dialog message.
        title = intent.getStringExtra("top_title");
        url = intent.getStringExtra("top_url");
        
        Log.d(TAG, "Tops: " + title);
        Log.d(TAG, "URL dos tops: " + url);
        
        // Configurar Toolbar
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        
        // Carregar preferência de número de colunas
        SharedPreferences prefs = getSharedPreferences("GifViewerPrefs", MODE_PRIVATE);
        columnCount = prefs.getInt(COLUMN_COUNT_KEY, DEFAULT_COLUMN_COUNT);
        
        // Inicializar componentes da UI
        recyclerView = findViewById(R.id.recyclerViewTops);
        swipeRefresh = findViewById(R.id.swipeRefreshLayout);
        emptyView = findViewById(R.id.emptyView);
        adContainer = findViewById(R.id.adContainer);
        
        // Configurar adapter
        setupAdapter();
        
        // Configurar SwipeRefreshLayout
        swipeRefresh.setOnRefreshListener(() -> loadTops());
        swipeRefresh.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorPrimaryDark
        );
        
        // Configurar ProgressDialog
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Carregando " + title + "...");
        progressDialog.setCancelable(false);
        // Shown before loadTops, so the first load uses this dialog rather than the swipe spinner.
        progressDialog.show();
        
        // Iniciar carregamento
        if (url != null && !url.isEmpty()) {
            // The banner is requested only when there is a URL to load.
            loadTops();
            loadBanner();
        } else {
            // showError also dismisses the dialog opened above.
            showError("URL de tops inválida");
        }
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflar o menu com os botões de visualização
        getMenuInflater().inflate(R.menu.menu_category, menu);
        
        // Guardar referência ao item de alternar colunas
        toggleMenuItem = menu.findItem(R.id.action_toggle_columns);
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
            loadTops();
            return true;
        }
        
        return super.onOptionsItemSelected(item);
    }
    
    public void setupAdapter() {
        // The adapter starts with an empty list. Items arrive through setItems in showTops, and
        // tapping one calls openImage.
        topsAdapter = new TopItemAdapter(this, new ArrayList<>(), this::openImage);
        
        // Configurar o layout manager com base no modo de visualização
        updateLayoutManager();
        
        // Aplicar o adapter ao RecyclerView
        recyclerView.setAdapter(topsAdapter);
    }
    
    public void loadTops() {
        // On later loads the dialog is gone, so the swipe spinner shows progress instead; a
        // pull-to-refresh has already turned it on.
        if (progressDialog == null || !progressDialog.isShowing()) {
            swipeRefresh.setRefreshing(true);
        }
        
        if (topsAdapter != null) {
            // The list is cleared first, so a failed reload leaves it empty beneath the error
            // message.
            topsAdapter.clear();
        }
        emptyView.setVisibility(View.GONE);
        
        Log.d(TAG, "Iniciando carregamento de tops da URL: " + url);
        
        // Read on the UI thread before the worker starts, and captured by the lambda.
        String languageCode = DateUtils.getAppLanguage();
        
        // Carregar dados em background
        new Thread(() -> {
            try {
                // Runs off the main thread because it does network I/O; views are touched only
                // through runOnUiThread.
                String jsonResponse = NetworkUtils.fetchJsonForLanguage(url, languageCode);

                // A null or empty body goes to showLoadFailed, and a thrown exception goes to
                // showLoadError with its message.
                if (jsonResponse != null && !jsonResponse.isEmpty()) {
                    List<TopItem> tops = parseTops(jsonResponse);

                    // Atualizar UI na thread principal
                    runOnUiThread(() -> showTops(tops));
                } else {
                    runOnUiThread(this::showLoadFailed);
                }
            } catch (Exception e) {
                Log.e(TAG, "Erro ao carregar tops: " + e.getMessage(), e);
                runOnUiThread(() -> showLoadError(e));
            }
        }).start();
    }

    public void showTops(List<TopItem> tops) {
        try {
            // An empty list, including the one parseTops returns for malformed JSON, shows the "no
            // items" message.
            if (tops.isEmpty()) {
                showEmptyMessage("Nenhum item encontrado");
            } else {
                topsAdapter.setItems(tops);
                emptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                topsAdapter.notifyDataSetChanged();
            }
        } catch (Exception notifyException) {
            Log.e(TAG, "Erro ao atualizar RecyclerView: " + notifyException.getMessage(), notifyException);
            showEmptyMessage("Erro ao exibir tops");
        } finally {
            // finally clears the loading indicators whether the update succeeded or threw.
            hideLoading();
        }
    }

    public void showLoadFailed() {
        hideLoading();
        showError("Não foi possível carregar os tops");
    }

    public void showLoadError(Exception error) {
        hideLoading();
        showError("Erro ao carregar tops: " + error.getMessage());
    }

    /**
     * Expects a top-level JSON array of objects. A missing text field becomes "" and a missing
     * count becomes "0". Any error stops parsing but keeps the items already added; e.g. if
     * element 3 of 5 is not an object, items 0 to 2 are returned.
     */
    public List<TopItem> parseTops(String jsonResponse) {
        List<TopItem> tops = new ArrayList<>();

        try {
            JSONArray jsonArray = new JSONArray(jsonResponse);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                TopItem item = new TopItem();
                item.id = jsonObject.optString("id", "");
                item.categ = jsonObject.optString("categ", "");
                item.link = jsonObject.optString("link", "");
                item.datas = jsonObject.optString("datas", "");
                item.view = jsonObject.optString("view", "0");
                item.shared = jsonObject.optString("shared", "0");
                item.mes = jsonObject.optString("mes", "");
                item.sharedMes = jsonObject.optString("shared_mes", "0");
                item.lang = jsonObject.optString("lang", "");

                tops.add(item);
            }
        } catch (Exception e) {
            Log.e(TAG, "Erro ao parsear JSON de tops: " + e.getMessage(), e);
        }

        return tops;
    }

    public void openImage(TopItem item) {
        try {
            // The same link goes into three extras and the category into two.
            Intent intent = new Intent(this, ViewImage.class);
            intent.putExtra("link", item.getLink());
            intent.putExtra("imagem", item.getLink());
            intent.putExtra("imagem2", item.getLink());
            intent.putExtra("titulo", item.getCategory());
            intent.putExtra("categ", item.getCategory());
            startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, "Erro ao abrir visualizador: " + e.getMessage(), e);
            Toast.makeText(this, "Erro ao abrir imagem", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Flips 1 to 2 and anything else to 1 (a stored 2 becomes 1), saves the new value, and
     * rebuilds the layout manager, which also refreshes the menu icon.
     */
    public void toggleColumns() {
        // Alternar entre 1 e 2 colunas
        columnCount = columnCount == 1 ? 2 : 1;
        
        // Salvar preferência
        SharedPreferences prefs = getSharedPreferences("GifViewerPrefs", MODE_PRIVATE);
        // apply saves in the background, and the in-memory value is updated at once.
        prefs.edit().putInt(COLUMN_COUNT_KEY, columnCount).apply();
        
        // Atualizar o layout manager
        updateLayoutManager();
        
        // Mostrar mensagem
        String message = columnCount == 1 ? 
                "Visualização em uma coluna" : "Visualização em duas colunas";
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The icon and title describe the mode a tap switches to, not the current mode. toggleMenuItem
     * must already be set when this is called.
     */
    public void updateToggleIcon() {
        if (columnCount == 1) {
            toggleMenuItem.setIcon(R.drawable.ic_grid_view); // Mostrar ícone de grade para alternar para 2 colunas
            toggleMenuItem.setTitle("Visualizar em duas colunas");
        } else {
            toggleMenuItem.setIcon(R.drawable.ic_list_view); // Mostrar ícone de lista para alternar para 1 coluna
            toggleMenuItem.setTitle("Visualizar em uma coluna");
        }
    }

    /**
     * Atualiza o LayoutManager do RecyclerView com base na preferência do usuário
     */
    public void updateLayoutManager() {
        // Setting a new layout manager lays out the existing items again, so no reload is needed.
        if (columnCount == 1) {
            // Modo uma coluna - LinearLayoutManager
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        } else {
            // Modo duas colunas - StaggeredGridLayoutManager
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            // Lets the staggered grid move items between spans to close the gaps left by items of
            // different heights.
            layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
            recyclerView.setLayoutManager(layoutManager);
        }

        // Atualizar o ícone de toggle se o menu item já foi criado
        if (toggleMenuItem != null) {
            // Skipped on the first call from setupAdapter, because the menu is created later.
            updateToggleIcon();
        }
    }

    public void showEmptyMessage(String message) {
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setText(message);
    }
    
    /**
     * Logs the message, clears the loading indicators, replaces the list with the message and
     * shows it as a toast.
     */
    public void showError(String message) {
        Log.e(TAG, "Erro: " + message);
        hideLoading();
        showEmptyMessage(message);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
    
    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
    }
    
    public void loadBanner() {
        try {
            // Carregar o banner com um pequeno atraso
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    String BANNER_ID = "YOUR_BANNER_AD_UNIT_ID";
                    AdLoader.loadBanner(TopItemsViewActivity.this, BANNER_ID, adContainer);
                }
            }, 1000); // Atraso de 1 segundo para carregar o banner
        } catch (Exception e) {
            ErrorLogger.logError(e, new StringBuilder("Erro ao carregar banner: "), TAG);
        }
    }

    @Override
    public void onDestroy() {
        // Fechar diálogo de progresso se estiver aberto
        if (progressDialog != null && progressDialog.isShowing()) {
            // Dismissing before super.onDestroy keeps the dialog from outliving its window.
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
