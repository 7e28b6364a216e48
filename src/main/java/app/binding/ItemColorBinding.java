/*
 * Binds the item_color layout: a FrameLayout root with one descendant of id colorView, held as a
 * plain View. inflate parses the layout, and bind checks for that child. If the child is absent,
 * bind throws a NullPointerException with the id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galvovel.gifdtn.R;

public final class ItemColorBinding implements ViewBinding {
	@NonNull
	public final FrameLayout rootView;

	/**
	 * Held as View, so any view class is accepted under id colorView, and only View methods are
	 * reachable without a cast.
	 */
	@NonNull
	public final View colorView;

	public ItemColorBinding(@NonNull FrameLayout rootView, @NonNull View colorView) {
		this.rootView = rootView;
		this.colorView = colorView;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The inflater never attaches here, so root is the FrameLayout itself. Passing
		// attachToParent true needs a non-null parent.
		View root = inflater.inflate(R.layout.item_color, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemColorBinding bind(@NonNull View rootView) {
		// Leaves the block with id set to the first missing view.
		int id;
		missingId: {
			id = R.id.colorView;
			View colorView = ViewBindings.findChildViewById(rootView, id);
			if (colorView == null) {
				break missingId;
			}

			// The FrameLayout cast runs only after colorView is found, so a missing child is
			// reported before a wrong root type.
			return new ItemColorBinding((FrameLayout) rootView, colorView);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
