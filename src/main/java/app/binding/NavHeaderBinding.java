/*
 * Binds the nav_header layout, with a LinearLayout root, to its one required child, the text view
 * listurl. inflate inflates detached, optionally adds the root to a parent and calls bind, which
 * returns a binding only when listurl is found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.galvovel.gifdtn.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NavHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView listurl;

    public NavHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView listurl) {
        this.rootView = rootView;
        this.listurl = listurl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens below, not in the inflater, and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.nav_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavHeaderBinding bind(@NonNull View rootView) {
        TextView listurl = (TextView) ViewBindings.findChildViewById(rootView, R.id.listurl);
        if (listurl != null) {
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new NavHeaderBinding((LinearLayout) rootView, listurl);
        }
        // Reached only when the lookup returned null; the message carries the full resource name
        // of listurl.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.listurl)));
    }
}
