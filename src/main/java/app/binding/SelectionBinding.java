/*
 * Wraps the selection layout, whose root is a RelativeLayout, and exposes its linear layout, three
 * card views, an image view and a text view as typed fields. inflate creates the view tree and
 * passes it to bind, which looks up the six children in order and constructs the binding only when
 * all are present. The result has every field non-null; a missing child ends in a
 * NullPointerException naming the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.galvovel.gifdtn.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectionBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final LinearLayout ads;

    @NonNull
    public final CardView cardcriar;

    @NonNull
    public final CardView cardentrar;

    @NonNull
    public final CardView cardmaisapps;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final TextView textView9;

    /**
     * Keeps the references exactly as passed; only bind checks that each view exists before
     * calling this.
     */
    public SelectionBinding(@NonNull RelativeLayout rootLayout, @NonNull LinearLayout ads,
            @NonNull CardView cardcriar, @NonNull CardView cardentrar,
            @NonNull CardView cardmaisapps, @NonNull ImageView imageView5,
            @NonNull TextView textView9) {
        this.rootLayout = rootLayout;
        this.ads = ads;
        this.cardcriar = cardcriar;
        this.cardentrar = cardentrar;
        this.cardmaisapps = cardmaisapps;
        this.imageView5 = imageView5;
        this.textView9 = textView9;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() { return rootLayout; }

    @NonNull
    public static SelectionBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

    @NonNull
    public static SelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is fixed to false in this call and applied through addView afterwards, so
        // a true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectionBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error below.
        int id;
        // Each view is searched under rootView; a null result breaks out with id still naming that
        // view, and later lookups are skipped.
        missingId: {
            id = R.id.ads;
            LinearLayout ads = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (ads == null) {
                break missingId;
            }

            id = R.id.cardcriar;
            CardView cardcriar = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardcriar == null) {
                break missingId;
            }

            id = R.id.cardentrar;
            CardView cardentrar = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardentrar == null) {
                break missingId;
            }

            id = R.id.cardmaisapps;
            CardView cardmaisapps = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardmaisapps == null) {
                break missingId;
            }

            id = R.id.imageView5;
            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.textView9;
            TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missingId;
            }

            // rootView must itself be a RelativeLayout, or the cast throws ClassCastException
            // after all six lookups succeeded.
            return new SelectionBinding((RelativeLayout) rootView, ads, cardcriar, cardentrar,
                    cardmaisapps, imageView5, textView9);
        }
        // Only a break reaches here, since the block's normal end returns; for example a missing
        // cardentrar leaves id set to R.id.cardentrar for this message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
