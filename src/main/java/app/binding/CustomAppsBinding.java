package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.galvovel.gifdtn.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.custom_apps, whose root must be a CoordinatorLayout. The recycler and
 * refresh views are both required.
 */
public final class CustomAppsBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SwipeRefreshLayout refresh;

    public CustomAppsBinding(@NonNull CoordinatorLayout rootView2, @NonNull RecyclerView recycler2, @NonNull SwipeRefreshLayout refresh2) {
        this.rootView = rootView2;
        this.recycler = recycler2;
        this.refresh = refresh2;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CustomAppsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static CustomAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means the inflater never attaches the view. The parent, if given, only
        // supplies layout params.
        View root = inflater.inflate(R.layout.custom_apps, parent, false);
        // With attachToParent true, parent must not be null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomAppsBinding bind(@NonNull View rootView2) {
        // Checked in the order recycler, then refresh. Only the first missing id appears in the
        // exception message.
        RecyclerView recycler2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, (int) R.id.recycler);
        if (recycler2 != null) {
            SwipeRefreshLayout refresh2 = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView2, (int) R.id.refresh);
            if (refresh2 != null) {
                // This cast throws ClassCastException if the layout root is not a
                // CoordinatorLayout.
                return new CustomAppsBinding((CoordinatorLayout) rootView2, recycler2, refresh2);
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.refresh)));
            }
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.recycler)));
        }
    }
}
