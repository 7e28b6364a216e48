/*
 * Receives a photo search's results and shows them in the grid. It adds them to the shared list,
 * refreshes the whole adapter, hides the progress bar and toggles the empty-state view. Both the
 * success and error handlers run on the editor's UI thread.
 */
package org.galvovel.gifdtn.util;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.adapters.PhotoAdapter;
import app.syvomex.PhotoItem;

import java.util.List;

public class LoadImagesCallback implements PexelsService.PhotosCallback {

    public final List<PhotoItem> photos;
    public final PhotoAdapter adapter;
    public final ProgressBar progressBar;
    public final TextView emptyView;
    public final EditorImagem editorImagem;

    public LoadImagesCallback(EditorImagem editorImagem, List<PhotoItem> photos, PhotoAdapter adapter, ProgressBar progressBar, TextView emptyView) {
        this.editorImagem = editorImagem;
        this.photos = photos;
        this.adapter = adapter;
        this.progressBar = progressBar;
        this.emptyView = emptyView;
    }

    @Override
    public void onPhotosLoaded(List<PhotoItem> newPhotos) {
        editorImagem.runOnUiThread(() -> {
            // New items are appended to whatever the list already holds. The empty view shows only
            // if the list is still empty after the append.
            photos.addAll(newPhotos);
            adapter.notifyDataSetChanged();
            progressBar.setVisibility(View.GONE);
            emptyView.setVisibility(photos.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void onError(Exception e) {
        editorImagem.runOnUiThread(() -> {
            progressBar.setVisibility(View.GONE);
            // On error the empty view is shown even when earlier photos remain in the list.
            emptyView.setVisibility(View.VISIBLE);
            Toast.makeText(editorImagem, "Erro ao buscar imagens", Toast.LENGTH_SHORT).show();
        });
    }
}
