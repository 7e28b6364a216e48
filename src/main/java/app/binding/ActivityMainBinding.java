/*
 * Binds the activity_main layout: a RelativeLayout root holding one ListView with id lv, which is
 * exposed as the field list. inflate parses the layout and hands the root to bind. bind finds the
 * ListView or throws a NullPointerException that names the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galvovel.gifdtn.R;

public final class ActivityMainBinding implements ViewBinding {
	@NonNull
	public final RelativeLayout rootView;

	@NonNull
	public final ListView list;

	public ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ListView list) {
		this.rootView = rootView;
		this.list = list;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating without attaching makes the inflater return the layout root, not parent, so
		// bind gets the right view. Attaching happens afterwards only when attachToParent is true,
		// and that case needs a non-null parent.
		View root = inflater.inflate(R.layout.activity_main, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityMainBinding bind(@NonNull View rootView) {
		// Leaves the block with id set to the first missing view.
		int id;
		missingId: {
			id = R.id.lv;
			ListView lv = ViewBindings.findChildViewById(rootView, id);
			if (lv == null) {
				break missingId;
			}

			// The RelativeLayout cast runs only after the ListView is found, so a missing lv is
			// reported before a wrong root type.
			return new ActivityMainBinding((RelativeLayout) rootView, lv);
		}
		// getResourceName turns the numeric id into its package:type/entry name, for example
		// ending in id/lv, for the exception message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
