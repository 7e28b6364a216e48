/*
 * Receives a further page of photo results for the infinite-scroll grid and appends it to the list
 * held by EndlessScrollListener. It then clears that listener's loading flag so the next page can
 * be requested. All list and view changes run on the activity's UI thread.
 */
package org.galvovel.gifdtn.util;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.adapters.PhotoAdapter;
import app.syvomex.PhotoItem;

import java.util.List;

public class AppendImagesCallback implements PexelsService.PhotosCallback {

    public final EndlessScrollListener scrollListener;

    public AppendImagesCallback(EndlessScrollListener endlessScrollListener) {
        this.scrollListener = endlessScrollListener;
    }

    @Override
    public void onPhotosLoaded(List<PhotoItem> newPhotos) {
        Activity activity = this.scrollListener.editorImagem;
        List<PhotoItem> photos = this.scrollListener.photos;
        PhotoAdapter adapter = this.scrollListener.adapter;
        ProgressBar progressBar = this.scrollListener.progressBar;
        activity.runOnUiThread(() -> {
            // Example: with 20 photos already listed and 15 new ones, positions 20 through 34 are
            // announced as inserted.
            int startPos = photos.size();
            photos.addAll(newPhotos);
            adapter.notifyItemRangeInserted(startPos, newPhotos.size());
            progressBar.setVisibility(View.GONE);
            this.scrollListener.isLoading = false;
        });
    }

    @Override
    public void onError(Exception e) {
        Activity activity = this.scrollListener.editorImagem;
        ProgressBar progressBar = this.scrollListener.progressBar;
        activity.runOnUiThread(() -> {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(this.scrollListener.editorImagem, "Erro ao carregar mais imagens", Toast.LENGTH_SHORT).show();
            this.scrollListener.isLoading = false;
            // Stepping the page back lets the next scroll retry the page that failed.
            this.scrollListener.page--;
        });
    }
}
