/*
 * Shows a Material Snackbar over an activity's content view, tinted by one of four color variants.
 * Callers get an instance from the constructor or from make, which accepts only an Activity
 * context. They then call show, and optionally dismiss, on that instance. The Snackbar is built
 * and colored once at construction, so the message, duration and color cannot be changed
 * afterwards.
 */
package org.galvovel.gifdtn;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

public class MDToast {

    /**
     * Same value as Snackbar's long duration, so callers can pass it as the duration without
     * importing Snackbar themselves.
     */
    public static final int LENGTH_LONG = Snackbar.LENGTH_LONG;
    public static final int DEFAULT = 0;  // Primary color
    public static final int SUCCESS = 1;  // Green color
    public static final int ACCENT = 2;   // Secondary accent color
    public static final int ERROR = 3;    // Red color

    private Snackbar snackbar;

    /**
     * Anchors to android.R.id.content, the root of the activity's set content; a null result there
     * throws instead of building a Snackbar.
     */
    public MDToast(Activity activity, String message, int duration, int colorVariant) {
        View rootView = activity.findViewById(android.R.id.content);

        if (rootView == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }


        snackbar = Snackbar.make(rootView, message, duration);


        applyColor(activity, colorVariant);
    }

    /**
     * Rejects any context that is not an Activity, because the constructor needs findViewById to
     * locate the content view.
     */
    public static MDToast make(Context context, String message, int duration, int colorVariant) {
        if (!(context instanceof Activity)) {
            throw new IllegalArgumentException("Context must be an instance of Activity to show MDToast.");
        }
        return new MDToast((Activity) context, message, duration, colorVariant);
    }

    /**
     * Maps the variant to a color resource; any other int hits the default branch and returns
     * before setBackgroundTint, leaving the Snackbar's own color.
     */
    private void applyColor(Context context, int colorVariant) {
        int backgroundColor;

        switch (colorVariant) {
            case SUCCESS:
                backgroundColor = ContextCompat.getColor(context, R.color.green);
                break;
            case ACCENT:
                backgroundColor = ContextCompat.getColor(context, R.color.colorAccent);
                break;
            case ERROR:
                backgroundColor = ContextCompat.getColor(context, R.color.red);
                break;
            case DEFAULT:
                backgroundColor = ContextCompat.getColor(context, R.color.colorPrimary);
                break;
            default:
                // Unknown variants keep the default Snackbar color
                return;
        }

        snackbar.setBackgroundTint(backgroundColor);
    }

    public void show() {
        snackbar.show();
    }

    public void dismiss() {
        snackbar.dismiss();
    }

    /**
     * Matched by no case in applyColor, so passing it keeps the Snackbar's default color.
     */
    public static final int NONE = -1;

}
