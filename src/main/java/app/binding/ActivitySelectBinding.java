/*
 * Binds the activity_select layout: a CoordinatorLayout root and the androidx Toolbar found under
 * it by id toolbar. Both inflate methods end in bind, which either wraps the two views or throws a
 * NullPointerException naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galvovel.gifdtn.R;

public final class ActivitySelectBinding implements ViewBinding {
	@NonNull
	public final CoordinatorLayout rootView;

	@NonNull
	public final Toolbar toolbar;

	/**
	 * Stores the given views as passed. bind is the path that takes toolbar from beneath the given
	 * root.
	 */
	public ActivitySelectBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar) {
		this.rootView = rootView;
		this.toolbar = toolbar;
	}

	@Override
	@NonNull
	public CoordinatorLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is false, so the inflater returns the layout root rather than parent, and
		// parent only shapes layout params. With attachToParent true, parent must not be null.
		View root = inflater.inflate(R.layout.activity_select, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivitySelectBinding bind(@NonNull View rootView) {
		// Leaves the block with id set to the first missing view.
		int id;
		missingId: {
			id = R.id.toolbar;
			// Only descendants are searched, so a root whose own id is toolbar does not count.
			Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
			if (toolbar == null) {
				break missingId;
			}

			// The CoordinatorLayout cast runs after the toolbar is found, so a missing toolbar is
			// reported before a wrong root type.
			return new ActivitySelectBinding((CoordinatorLayout) rootView, toolbar);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
