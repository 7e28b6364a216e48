/*
 * Drives infinite scrolling for the photo grid. When the user reaches the end, it asks the
 * editor's image search client for the next page and hands the result to AppendImagesCallback,
 * which appends it. The isLoading flag and page counter are shared with that callback, which
 * clears the flag and, on error, steps the page back.
 */
package org.galvovel.gifdtn.util;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.PhotoAdapter;
import app.syvomex.PhotoItem;

import androidx.annotation.NonNull;

import java.util.List;

public class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public final List<PhotoItem> photos;
    public final PhotoAdapter adapter;
    public final EditText searchText;
    public final ProgressBar progressBar;
    public final EditorImagem editorImagem;

    /**
     * Set before a request and cleared only by AppendImagesCallback. While it is true, further
     * scroll events start no new request.
     */
    public boolean isLoading = false;
    /**
     * Page of the last request. Page 1 is taken as already loaded, so the first fetch started by
     * scrolling asks for page 2.
     */
    public int page = 1;

    public EndlessScrollListener(EditorImagem editorImagem, EditText searchText, ProgressBar progressBar, List<PhotoItem> photos, PhotoAdapter adapter) {
        super();
        this.editorImagem = editorImagem;
        this.searchText = searchText;
        this.progressBar = progressBar;
        this.photos = photos;
        this.adapter = adapter;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // The cast assumes a GridLayoutManager; any other manager type throws ClassCastException.
        GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        if (gridLayoutManager == null) {
            return;
        }
        int visibleItemCount = gridLayoutManager.getChildCount();
        int totalItemCount = gridLayoutManager.getItemCount();
        int pastVisibleItems = gridLayoutManager.findFirstVisibleItemPosition();

        // Load the next page once the end of the grid is reached
        if (!isLoading && (visibleItemCount + pastVisibleItems >= totalItemCount) && pastVisibleItems >= 0 && totalItemCount >= 20) {
            isLoading = true;
            page++;

            String query = searchText.getText().toString().trim();
            // An empty search box falls back to the 'background' query.
            if (query.isEmpty()) query = "background";

            progressBar.setVisibility(View.VISIBLE);

            EditorImagem.getImageSearchClient(editorImagem).searchPhotos(query, page, new AppendImagesCallback(this));
        }
    }
}
