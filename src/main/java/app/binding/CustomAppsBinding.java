/*
 * Binds the custom_apps layout, whose root must be a CoordinatorLayout, to its two required
 * children, a RecyclerView and a SwipeRefreshLayout. The inflate overloads inflate without
 * attaching, optionally add the root to a parent and then call bind. bind resolves both children
 * once and throws if either is missing.
 */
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

public final class CustomAppsBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SwipeRefreshLayout refresh;

    public CustomAppsBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout refresh) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.refresh = refresh;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CustomAppsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never done by the inflater here, so bind receives the inflated root itself,
        // not the parent.
        View root = inflater.inflate(R.layout.custom_apps, parent, false);
        // If attachToParent is true and parent is null, the addView call fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomAppsBinding bind(@NonNull View rootView) {
        // recycler is looked up before refresh, so when both are missing the exception names
        // recycler.
        RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler);
        if (recycler != null) {
            SwipeRefreshLayout refresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.refresh);
            if (refresh != null) {
                // A root of any type other than CoordinatorLayout makes this cast throw
                // ClassCastException.
                return new CustomAppsBinding((CoordinatorLayout) rootView, recycler, refresh);
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.refresh)));
            }
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recycler)));
        }
    }
}
