/*
 * Binds one item_category layout, whose root is a CardView, and exposes its image container, icon
 * and two labels. bind casts the root first, then finds four descendants by id in a fixed order.
 * It throws a NullPointerException naming the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galvovel.gifdtn.R;

public final class ItemCategoryBinding implements ViewBinding {
	@NonNull
	public final CardView rootView;

	/**
	 * This is the same object as rootView, because bind assigns the cast root to both fields.
	 */
	@NonNull
	public final CardView categoryCard;

	@NonNull
	public final FrameLayout categoryImage;

	@NonNull
	public final ImageView categoryIcon;

	@NonNull
	public final TextView subtitle;

	@NonNull
	public final TextView title;

	public ItemCategoryBinding(@NonNull CardView rootView, @NonNull CardView categoryCard,
			@NonNull FrameLayout categoryImage, @NonNull ImageView categoryIcon,
			@NonNull TextView subtitle, @NonNull TextView title) {
		this.rootView = rootView;
		this.categoryCard = categoryCard;
		this.categoryImage = categoryImage;
		this.categoryIcon = categoryIcon;
		this.subtitle = subtitle;
		this.title = title;
	}

	@Override
	@NonNull
	public CardView getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// With attachToRoot false, the inflater returns the CardView root. parent, when given,
		// only supplies layout params, and attaching is done by hand below.
		View root = inflater.inflate(R.layout.item_category, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemCategoryBinding bind(@NonNull View rootView) {
		// The cast runs before any lookup, so a root that is not a CardView fails with
		// ClassCastException even when all children exist.
		CardView categoryCard = (CardView) rootView;

		// Leaves the block with id set to the first missing view.
		int id;
		missingId: {
			id = R.id.categoryImage;
			FrameLayout categoryImage = ViewBindings.findChildViewById(rootView, id);
			if (categoryImage == null) {
				break missingId;
			}

			// The field names drop the id prefixes: imgCategoryIcon feeds categoryIcon,
			// tvCategorySubtitle feeds subtitle and tvCategoryTitle feeds title.
			id = R.id.imgCategoryIcon;
			ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
			if (categoryIcon == null) {
				break missingId;
			}

			id = R.id.tvCategorySubtitle;
			TextView subtitle = ViewBindings.findChildViewById(rootView, id);
			if (subtitle == null) {
				break missingId;
			}

			id = R.id.tvCategoryTitle;
			TextView title = ViewBindings.findChildViewById(rootView, id);
			if (title == null) {
				break missingId;
			}

			// rootView is cast again and passed alongside categoryCard, so these two constructor
			// arguments are the same view.
			return new ItemCategoryBinding((CardView) rootView, categoryCard, categoryImage,
					categoryIcon, subtitle, title);
		}
		// For example, a layout lacking tvCategorySubtitle stops after imgCategoryIcon and reports
		// the subtitle id, leaving tvCategoryTitle unchecked.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
