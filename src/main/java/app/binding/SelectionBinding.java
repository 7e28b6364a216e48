package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import i.o0_2;
import i.q0_2;
import org.galvovel.gifdtn.R;
import q5.b_2;
import q5.c_2;

/**
 * Holds the views of R.layout.selection. Every field is final and set only by the constructor,
 * which bind calls after all six child lookups succeed.
 */
public final class SelectionBinding implements b_2 {
    @o0_2
    public final RelativeLayout rootLayout;

    @o0_2
    public final LinearLayout ads;

    @o0_2
    public final CardView cardcriar;

    @o0_2
    public final CardView cardentrar;

    @o0_2
    public final CardView cardmaisapps;

    @o0_2
    public final ImageView imageView5;

    @o0_2
    public final TextView textView9;

    public SelectionBinding(@o0_2 RelativeLayout rootLayout, @o0_2 LinearLayout ads,
            @o0_2 CardView cardcriar, @o0_2 CardView cardentrar,
            @o0_2 CardView cardmaisapps, @o0_2 ImageView imageView5,
            @o0_2 TextView textView9) {
        this.rootLayout = rootLayout;
        this.ads = ads;
        this.cardcriar = cardcriar;
        this.cardentrar = cardentrar;
        this.cardmaisapps = cardmaisapps;
        this.imageView5 = imageView5;
        this.textView9 = textView9;
    }

    @o0_2
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @o0_2
    public View b() { return rootLayout; }

    /**
     * Passes a null parent, so the root gets no layout params from a container and stays detached.
     */
    @o0_2
    public static SelectionBinding inflate(@o0_2 LayoutInflater inflater) { return inflate(inflater, null, false); }

    @o0_2
    public static SelectionBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root; the parent only supplies
        // layout params. The single addView below is the only attach, so the root is never added
        // twice.
        View root = inflater.inflate(R.layout.selection, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static SelectionBinding bind(@o0_2 View rootView) {
        // Any missing view breaks out with its id for the error below.
        int id;
        // Lookups run in field order. If several views are missing, only the first one is
        // reported.
        missingId: {
            id = R.id.ads;
            LinearLayout ads = (LinearLayout) c_2.a(rootView, id);
            if (ads == null) {
                break missingId;
            }

            id = R.id.cardcriar;
            CardView cardcriar = (CardView) c_2.a(rootView, id);
            if (cardcriar == null) {
                break missingId;
            }

            id = R.id.cardentrar;
            CardView cardentrar = (CardView) c_2.a(rootView, id);
            if (cardentrar == null) {
                break missingId;
            }

            id = R.id.cardmaisapps;
            CardView cardmaisapps = (CardView) c_2.a(rootView, id);
            if (cardmaisapps == null) {
                break missingId;
            }

            id = R.id.imageView5;
            ImageView imageView5 = (ImageView) c_2.a(rootView, id);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.textView9;
            TextView textView9 = (TextView) c_2.a(rootView, id);
            if (textView9 == null) {
                break missingId;
            }

            // The root cast runs only after every child is found. A layout whose root is not a
            // RelativeLayout fails here with ClassCastException, not with the missing-view error.
            return new SelectionBinding((RelativeLayout) rootView, ads, cardcriar, cardentrar,
                    cardmaisapps, imageView5, textView9);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
