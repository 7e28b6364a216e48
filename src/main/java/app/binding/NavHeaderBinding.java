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

/**
 * Binding for R.layout.nav_header, which has a single required child, listurl.
 */
public final class NavHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView listurl;

    public NavHeaderBinding(@NonNull LinearLayout rootView2, @NonNull TextView listurl2) {
        this.rootView = rootView2;
        this.listurl = listurl2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the parent for layout params only. With attachToParent true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.nav_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavHeaderBinding bind(@NonNull View rootView2) {
        TextView listurl2 = (TextView) ViewBindings.findChildViewById(rootView2, (int) R.id.listurl);
        if (listurl2 != null) {
            // This cast throws ClassCastException unless the layout root is a LinearLayout.
            return new NavHeaderBinding((LinearLayout) rootView2, listurl2);
        }
        // Reached only when listurl is absent. The message names it in the form
        // "<package>:id/listurl".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.listurl)));
    }
}
