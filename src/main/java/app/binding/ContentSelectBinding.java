package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.galvovel.gifdtn.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.content_select. Both child views are required, and bind throws if either is
 * absent.
 */
public final class ContentSelectBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout comercial;

    @NonNull
    public final ListView list;

    public ContentSelectBinding(@NonNull RelativeLayout rootView2, @NonNull LinearLayout comercial2, @NonNull ListView list2) {
        this.rootView = rootView2;
        this.comercial = comercial2;
        this.list = list2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ContentSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ContentSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the parent for layout params only. Attaching is done below, and only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.content_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentSelectBinding bind(@NonNull View rootView2) {
        LinearLayout comercial2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, (int) R.id.comercial);
        if (comercial2 != null) {
            // The list field is bound from R.id.list2, so renaming that id in the layout must be
            // mirrored here and in its error branch.
            ListView list2 = (ListView) ViewBindings.findChildViewById(rootView2, (int) R.id.list2);
            if (list2 != null) {
                // This cast throws ClassCastException unless the layout root is a RelativeLayout.
                return new ContentSelectBinding((RelativeLayout) rootView2, comercial2, list2);
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.list2)));
            }
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.comercial)));
        }
    }
}
