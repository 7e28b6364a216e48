/*
 * Binds the item_gradient layout: a FrameLayout root holding one descendant with id gradientView,
 * exposed as a plain View. The two inflate methods end in bind, which finds that child or throws a
 * NullPointerException naming its id.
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

public final class ItemGradientBinding implements ViewBinding {
	@NonNull
	public final FrameLayout rootView;

	/**
	 * Held as View, so any view class in the layout is accepted for gradientView.
	 */
	@NonNull
	public final View gradientView;

	public ItemGradientBinding(@NonNull FrameLayout rootView, @NonNull View gradientView) {
		this.rootView = rootView;
		this.gradientView = gradientView;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemGradientBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemGradientBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// parent only supplies layout params here. Attaching, when asked, is done after inflation,
		// so root stays the item's FrameLayout.
		View root = inflater.inflate(R.layout.item_gradient, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemGradientBinding bind(@NonNull View rootView) {
		// Leaves the block with id set to the first missing view.
		int id;
		missingId: {
			id = R.id.gradientView;
			// Only descendants of rootView are searched; a root that itself has id gradientView
			// does not match.
			View gradientView = ViewBindings.findChildViewById(rootView, id);
			if (gradientView == null) {
				break missingId;
			}

			return new ItemGradientBinding((FrameLayout) rootView, gradientView);
		}
		// getResourceName yields the package:type/entry name, ending in id/gradientView, used in
		// the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
