/*
 * Wraps the splash layout, whose root is a RelativeLayout, and exposes its image view, progress
 * bar and five text views as typed fields. Callers obtain a binding through inflate, which creates
 * the view tree from the layout and passes it to bind, or through bind directly on an existing
 * tree. bind resolves each of the seven children in turn before calling the constructor. A binding
 * thus never has a null field, and a tree missing any of these ids fails with an exception that
 * names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.galvovel.gifdtn.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SplashBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ProgressBar progressBar3;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvbible;

    @NonNull
    public final TextView tvcount;

    @NonNull
    public final TextView tvsplash;

    /**
     * Assigns each argument to its field unchanged, with no null or type checks.
     */
    public SplashBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView imageView2,
            @NonNull ProgressBar progressBar3, @NonNull TextView textView, @NonNull TextView tv1,
            @NonNull TextView tvbible, @NonNull TextView tvcount, @NonNull TextView tvsplash) {
        this.rootLayout = rootLayout;
        this.imageView2 = imageView2;
        this.progressBar3 = progressBar3;
        this.textView = textView;
        this.tv1 = tv1;
        this.tvbible = tvbible;
        this.tvcount = tvcount;
        this.tvsplash = tvsplash;
    }

    /**
     * Typed accessor for the root, useful where RelativeLayout methods are needed without a cast
     * from getRoot.
     */
    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Returns the same object as getRootLayout, typed as View for ViewBinding.
     */
    @Override
    @NonNull
    public View getRoot() { return rootLayout; }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then calling addView lets parent be null whenever
        // attachToParent is false; a true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplashBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error below.
        int id;
        // Lookups run in field order; the first null result breaks out, so a layout missing both
        // tv1 and tvcount reports only tv1.
        missingId: {
            id = R.id.imageView2;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.progressBar3;
            ProgressBar progressBar3 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar3 == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tvbible;
            TextView tvbible = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvbible == null) {
                break missingId;
            }

            id = R.id.tvcount;
            TextView tvcount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvcount == null) {
                break missingId;
            }

            id = R.id.tvsplash;
            TextView tvsplash = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvsplash == null) {
                break missingId;
            }

            // Throws ClassCastException unless rootView is a RelativeLayout; earlier casts
            // likewise fail if a found child has a different class.
            return new SplashBinding((RelativeLayout) rootView, imageView2, progressBar3, textView,
                    tv1, tvbible, tvcount, tvsplash);
        }
        // id names the lookup that broke out; getResourceName turns it into its full resource
        // name, throwing its own exception if these resources do not contain the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
