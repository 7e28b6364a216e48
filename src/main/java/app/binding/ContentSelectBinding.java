/*
 * Gives typed, non-null references to the root and the two required children of the content_select
 * layout. Callers either inflate the layout through an inflate overload or wrap an already
 * inflated view with bind. Both paths end in bind, which resolves each child once, so later access
 * through the fields needs no further lookups.
 */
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

public final class ContentSelectBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout comercial;

    /**
     * Filled from the view whose ID is list2, so renaming that ID in the layout must be matched in
     * bind.
     */
    @NonNull
    public final ListView list;

    public ContentSelectBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout comercial, @NonNull ListView list) {
        this.rootView = rootView;
        this.comercial = comercial;
        this.list = list;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ContentSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it only supplies layout parameters here, because the inflater is
        // never asked to attach. Adding the view is left to the step below, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.content_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentSelectBinding bind(@NonNull View rootView) {
        // comercial is checked before list2. The first lookup that returns null throws a
        // NullPointerException naming that ID's resource.
        LinearLayout comercial = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.comercial);
        if (comercial != null) {
            ListView list = (ListView) ViewBindings.findChildViewById(rootView, R.id.list2);
            if (list != null) {
                // The root must be a RelativeLayout; any other root type makes this cast throw
                // ClassCastException.
                return new ContentSelectBinding((RelativeLayout) rootView, comercial, list);
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.list2)));
            }
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.comercial)));
        }
    }
}
