/*
 * Wraps the inflated activity_imagens layout, whose root must be a CoordinatorLayout, in a binding
 * that exposes only that root. Both inflate methods end in bind, and bind also accepts a view
 * inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import org.galvovel.gifdtn.R;

public final class ActivityImagensBinding implements ViewBinding {
	@NonNull
	public final CoordinatorLayout rootView;

	public ActivityImagensBinding(@NonNull CoordinatorLayout rootView) {
		this.rootView = rootView;
	}

	@Override
	@NonNull
	public CoordinatorLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityImagensBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityImagensBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is false, so the inflater returns the layout root itself rather than
		// parent. When parent is given, it only supplies layout params. Attaching is done by hand
		// below and needs a non-null parent.
		View root = inflater.inflate(R.layout.activity_imagens, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityImagensBinding bind(@NonNull View rootView) {
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// No child lookup is made here. A root of any type other than CoordinatorLayout fails this
		// cast with ClassCastException.
		return new ActivityImagensBinding((CoordinatorLayout) rootView);
	}
}
