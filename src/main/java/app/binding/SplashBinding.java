package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import i.o0_2;
import i.q0_2;
import org.galvovel.gifdtn.R;
import q5.b_2;
import q5.c_2;

/**
 * Binding for R.layout.splash. A failed lookup throws instead of returning, so an instance always
 * has all seven child views set.
 */
public final class SplashBinding implements b_2 {
    @o0_2
    public final RelativeLayout rootLayout;

    @o0_2
    public final ImageView imageView2;

    @o0_2
    public final ProgressBar progressBar3;

    @o0_2
    public final TextView textView;

    @o0_2
    public final TextView tv1;

    @o0_2
    public final TextView tvbible;

    @o0_2
    public final TextView tvcount;

    @o0_2
    public final TextView tvsplash;

    public SplashBinding(@o0_2 RelativeLayout rootLayout, @o0_2 ImageView imageView2,
            @o0_2 ProgressBar progressBar3, @o0_2 TextView textView, @o0_2 TextView tv1,
            @o0_2 TextView tvbible, @o0_2 TextView tvcount, @o0_2 TextView tvsplash) {
        this.rootLayout = rootLayout;
        this.imageView2 = imageView2;
        this.progressBar3 = progressBar3;
        this.textView = textView;
        this.tv1 = tv1;
        this.tvbible = tvbible;
        this.tvcount = tvcount;
        this.tvsplash = tvsplash;
    }

    @o0_2
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Returns the same object as getRootLayout, typed as View for b_2.
     */
    @Override
    @o0_2
    public View b() { return rootLayout; }

    /**
     * Same as inflate(inflater, null, false): the root stays detached and the caller must add it.
     */
    @o0_2
    public static SplashBinding inflate(@o0_2 LayoutInflater inflater) { return inflate(inflater, null, false); }

    @o0_2
    public static SplashBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static SplashBinding bind(@o0_2 View rootView) {
        // Any missing view breaks out with its id for the error below.
        int id;
        // The seven ids are checked in declaration order. The error names only the first absent
        // one, even if later ones are missing too.
        missingId: {
            id = R.id.imageView2;
            ImageView imageView2 = (ImageView) c_2.a(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.progressBar3;
            ProgressBar progressBar3 = (ProgressBar) c_2.a(rootView, id);
            if (progressBar3 == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = (TextView) c_2.a(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = (TextView) c_2.a(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tvbible;
            TextView tvbible = (TextView) c_2.a(rootView, id);
            if (tvbible == null) {
                break missingId;
            }

            id = R.id.tvcount;
            TextView tvcount = (TextView) c_2.a(rootView, id);
            if (tvcount == null) {
                break missingId;
            }

            id = R.id.tvsplash;
            TextView tvsplash = (TextView) c_2.a(rootView, id);
            if (tvsplash == null) {
                break missingId;
            }

            // The cast to RelativeLayout happens last, so a wrong root type surfaces only when
            // every child exists.
            return new SplashBinding((RelativeLayout) rootView, imageView2, progressBar3, textView,
                    tv1, tvbible, tvcount, tvsplash);
        }
        // id still holds the id that was tried last. Each step assigns it before its lookup, so
        // this is the missing one, turned into a name such as package:id/tvcount.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
