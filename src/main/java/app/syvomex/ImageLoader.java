/*
 * Puts a picture into an ImageView by handing the trimmed URL to Glide, and falls back to a light
 * grey colour when there is nothing to load. Any exception raised while building the request is
 * logged with the label and URL and does not reach the caller.
 */
package app.syvomex;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a picture url into an ImageView through Glide. Animated GIFs animate (Glide decodes a GIF
 * into a GifDrawable and starts it). A null or empty url shows the placeholder. It never throws.
 * {@code label} is only a description of the picture (a name or a row number), never a cache key.
 */
public class ImageLoader {

    public static final String TAG = "ImageLoader";

    public static void load(Context ctx, String url, String label, ImageView target) {
        if (target == null) {
            return;
        }
        try {
            // A fresh grey drawable serves both while loading and when Glide's load fails.
            ColorDrawable placeholder = new ColorDrawable(Color.LTGRAY);
            // A null context takes the same placeholder path, because Glide.with needs one. A URL
            // of only spaces counts as empty.
            if (url == null || url.trim().isEmpty() || ctx == null) {
                target.setImageDrawable(placeholder);
                return;
            }
            Glide.with(ctx)
                    .load(url.trim())
                    .placeholder(placeholder)
                    .error(placeholder)
                    .into(target);
        } catch (Exception e) {
            Log.e(TAG, "load failed (" + label + "): " + url, e);
        }
    }
}
