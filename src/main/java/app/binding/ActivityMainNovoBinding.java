/*
 * Holds typed references to the views of the activity_main_novo layout, so callers reach them
 * through fields instead of repeated lookups. inflate parses the layout, optionally adds it to a
 * parent, and passes the root to bind. bind looks up thirty-four descendant views by id in a fixed
 * order. Once all are found, bind passes them with the CoordinatorLayout root to the constructor,
 * which stores each in a final field. The first id with no matching descendant stops the lookups
 * and is reported in a NullPointerException, so bind either returns a full binding or throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import org.galvovel.gifdtn.R;
import org.galvovel.gifdtn.util.AutoScrollViewPager;

/**
 * Every field is public and final and set once in the constructor. rootView is the
 * CoordinatorLayout returned by getRoot, and the other fields are descendants that bind found
 * under it.
 */
public final class ActivityMainNovoBinding implements ViewBinding {
	@NonNull
	public final CoordinatorLayout rootView;

	/**
	 * The four cards, dataCard and weekdayMainCardView are all CardView, and bind tells them apart
	 * only by their ids.
	 */
	@NonNull
	public final CardView cardCreations;

	@NonNull
	public final CardView cardFavorites;

	@NonNull
	public final CardView cardPersonalize;

	@NonNull
	public final CardView cardSent;

	/**
	 * Set from the descendant whose id is viewdatas; the field name and the id differ.
	 */
	@NonNull
	public final CardView dataCard;

	@NonNull
	public final LinearLayout ad;

	@NonNull
	public final AppBarLayout appBarLayout;

	@NonNull
	public final BottomNavigationView bottomNavigation;

	@NonNull
	public final FrameLayout syvomexCarouselContainer;

	@NonNull
	public final LinearLayout syvomexDotsIndicator;

	/**
	 * Typed as AutoScrollViewPager, so the view with id syvomexViewPager must be that class or a
	 * subclass. Otherwise bind fails with ClassCastException.
	 */
	@NonNull
	public final AutoScrollViewPager syvomexViewPager;

	@NonNull
	public final ExtendedFloatingActionButton fabCreate;

	@NonNull
	public final FrameLayout featuredSyvomexContainer;

	@NonNull
	public final ImageButton btnNotification;

	@NonNull
	public final ImageButton btnSearch;

	@NonNull
	public final NestedScrollView nestedScrollView;

	@NonNull
	public final RecyclerView recyclerMessages;

	@NonNull
	public final RecyclerView recyclerTops;

	/**
	 * This is the androidx.appcompat Toolbar, so the layout's toolbar view must be of that class
	 * for the assignment in bind to succeed.
	 */
	@NonNull
	public final Toolbar toolbar;

	@NonNull
	public final TextView tvBadge;

	@NonNull
	public final TextView tvSyvomexDesc;

	@NonNull
	public final TextView tvSyvomexTitle;

	@NonNull
	public final TextView tvDate;

	@NonNull
	public final TextView tvFeaturedDailyDesc;

	@NonNull
	public final TextView tvFeaturedDailyTitle;

	@NonNull
	public final TextView tvSeeAllMessages;

	@NonNull
	public final TextView tvSeeAllTops;

	@NonNull
	public final TextView tvTitle;

	/**
	 * viewsemana and weekdayClickOverlay are held as plain View, so only View methods are
	 * reachable on them without a cast.
	 */
	@NonNull
	public final View viewsemana;

	@NonNull
	public final View weekdayClickOverlay;

	@NonNull
	public final FrameLayout weekdayClickableContainer;

	@NonNull
	public final LinearLayout weekdayDotsIndicator;

	@NonNull
	public final CardView weekdayMainCardView;

	/**
	 * This is the last id looked up in bind, so it is reported missing only when every other view
	 * exists.
	 */
	@NonNull
	public final AutoScrollViewPager weekdayViewPager;

	/**
	 * The parameter order differs from the field order. Many neighbouring parameters share a type:
	 * nine are TextView and six are CardView. A swapped argument therefore still compiles but
	 * stores the wrong view, so callers must follow this parameter list, not the field list.
	 */
	public ActivityMainNovoBinding(@NonNull CoordinatorLayout rootView,
			@NonNull LinearLayout ad, @NonNull AppBarLayout appBarLayout,
			@NonNull BottomNavigationView bottomNavigation,
			@NonNull ImageButton btnNotification, @NonNull ImageButton btnSearch,
			@NonNull CardView cardCreations, @NonNull CardView cardFavorites,
			@NonNull CardView cardPersonalize, @NonNull CardView cardSent,
			@NonNull FrameLayout syvomexCarouselContainer,
			@NonNull LinearLayout syvomexDotsIndicator,
			@NonNull AutoScrollViewPager syvomexViewPager,
			@NonNull ExtendedFloatingActionButton fabCreate,
			@NonNull FrameLayout featuredSyvomexContainer,
			@NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerMessages,
			@NonNull RecyclerView recyclerTops, @NonNull Toolbar toolbar, @NonNull TextView tvBadge,
			@NonNull TextView tvSyvomexDesc, @NonNull TextView tvSyvomexTitle,
			@NonNull TextView tvDate, @NonNull TextView tvFeaturedDailyDesc,
			@NonNull TextView tvFeaturedDailyTitle, @NonNull TextView tvSeeAllMessages,
			@NonNull TextView tvSeeAllTops, @NonNull TextView tvTitle,
			@NonNull CardView dataCard, @NonNull View viewsemana,
			@NonNull View weekdayClickOverlay, @NonNull FrameLayout weekdayClickableContainer,
			@NonNull LinearLayout weekdayDotsIndicator, @NonNull CardView weekdayMainCardView,
			@NonNull AutoScrollViewPager weekdayViewPager) {
		// Each argument is matched to its field by name, so the order of these assignments has no
		// effect. Arguments are stored exactly as passed.
		this.rootView = rootView;
		this.cardCreations = cardCreations;
		this.cardFavorites = cardFavorites;
		this.cardPersonalize = cardPersonalize;
		this.cardSent = cardSent;
		this.dataCard = dataCard;
		this.ad = ad;
		this.appBarLayout = appBarLayout;
		this.bottomNavigation = bottomNavigation;
		this.syvomexCarouselContainer = syvomexCarouselContainer;
		this.syvomexDotsIndicator = syvomexDotsIndicator;
		this.syvomexViewPager = syvomexViewPager;
		this.fabCreate = fabCreate;
		this.featuredSyvomexContainer = featuredSyvomexContainer;
		this.btnNotification = btnNotification;
		this.btnSearch = btnSearch;
		this.nestedScrollView = nestedScrollView;
		this.recyclerMessages = recyclerMessages;
		this.recyclerTops = recyclerTops;
		this.toolbar = toolbar;
		this.tvBadge = tvBadge;
		this.tvSyvomexDesc = tvSyvomexDesc;
		this.tvSyvomexTitle = tvSyvomexTitle;
		this.tvDate = tvDate;
		this.tvFeaturedDailyDesc = tvFeaturedDailyDesc;
		this.tvFeaturedDailyTitle = tvFeaturedDailyTitle;
		this.tvSeeAllMessages = tvSeeAllMessages;
		this.tvSeeAllTops = tvSeeAllTops;
		this.tvTitle = tvTitle;
		this.viewsemana = viewsemana;
		this.weekdayClickOverlay = weekdayClickOverlay;
		this.weekdayClickableContainer = weekdayClickableContainer;
		this.weekdayDotsIndicator = weekdayDotsIndicator;
		this.weekdayMainCardView = weekdayMainCardView;
		this.weekdayViewPager = weekdayViewPager;
	}

	/**
	 * Returns the top view of the inflated layout, the same view that inflate adds to parent when
	 * asked.
	 */
	@Override
	@NonNull
	public CoordinatorLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityMainNovoBinding inflate(@NonNull LayoutInflater inflater) {
		// This is the same as inflating with no parent: the root gets no layout params from a
		// parent and is not attached anywhere.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityMainNovoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is always false, so the inflater returns the layout root itself rather than
		// parent. parent only shapes layout params, and attaching is done by hand below.
		View root = inflater.inflate(R.layout.activity_main_novo, parent, false);
		if (attachToParent) {
			// Reached only when attachToParent is true, which therefore needs a non-null parent.
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Turns an already inflated activity_main_novo root into a binding. The view passed must be a
	 * CoordinatorLayout, but that cast runs only after every lookup succeeds.
	 */
	@NonNull
	public static ActivityMainNovoBinding bind(@NonNull View rootView) {
		// Leaves the block with id set to the first missing view.
		int id;
		// Because each step sets id before its lookup, a break leaves id naming the exact view
		// that was absent. For example, if tvDate is missing, the lookups stop there and later ids
		// such as tvTitle are never checked.
		missingId: {
			id = R.id.ad;
			// findChildViewById searches the descendants of rootView, not rootView itself, and
			// returns null when none has the id. The result type is inferred from the variable, so
			// a view of another class fails this assignment with ClassCastException.
			LinearLayout ad = ViewBindings.findChildViewById(rootView, id);
			if (ad == null) {
				break missingId;
			}

			id = R.id.appBarLayout;
			AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
			if (appBarLayout == null) {
				break missingId;
			}

			id = R.id.bottomNavigation;
			BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
			if (bottomNavigation == null) {
				break missingId;
			}

			id = R.id.btnNotification;
			ImageButton btnNotification = ViewBindings.findChildViewById(rootView, id);
			if (btnNotification == null) {
				break missingId;
			}

			id = R.id.btnSearch;
			ImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
			if (btnSearch == null) {
				break missingId;
			}

			id = R.id.cardCreations;
			CardView cardCreations = ViewBindings.findChildViewById(rootView, id);
			if (cardCreations == null) {
				break missingId;
			}

			id = R.id.cardFavorites;
			CardView cardFavorites = ViewBindings.findChildViewById(rootView, id);
			if (cardFavorites == null) {
				break missingId;
			}

			id = R.id.cardPersonalize;
			CardView cardPersonalize = ViewBindings.findChildViewById(rootView, id);
			if (cardPersonalize == null) {
				break missingId;
			}

			id = R.id.cardSent;
			CardView cardSent = ViewBindings.findChildViewById(rootView, id);
			if (cardSent == null) {
				break missingId;
			}

			id = R.id.syvomexCarouselContainer;
			FrameLayout syvomexCarouselContainer = ViewBindings.findChildViewById(rootView, id);
			if (syvomexCarouselContainer == null) {
				break missingId;
			}

			id = R.id.syvomexDotsIndicator;
			LinearLayout syvomexDotsIndicator = ViewBindings.findChildViewById(rootView, id);
			if (syvomexDotsIndicator == null) {
				break missingId;
			}

			id = R.id.syvomexViewPager;
			AutoScrollViewPager syvomexViewPager = ViewBindings.findChildViewById(rootView, id);
			if (syvomexViewPager == null) {
				break missingId;
			}

			id = R.id.fabCreate;
			ExtendedFloatingActionButton fabCreate = ViewBindings.findChildViewById(rootView, id);
			if (fabCreate == null) {
				break missingId;
			}

			id = R.id.featuredSyvomexContainer;
			FrameLayout featuredSyvomexContainer = ViewBindings.findChildViewById(rootView, id);
			if (featuredSyvomexContainer == null) {
				break missingId;
			}

			id = R.id.nestedScrollView;
			NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
			if (nestedScrollView == null) {
				break missingId;
			}

			id = R.id.recyclerMessages;
			RecyclerView recyclerMessages = ViewBindings.findChildViewById(rootView, id);
			if (recyclerMessages == null) {
				break missingId;
			}

			id = R.id.recyclerTops;
			RecyclerView recyclerTops = ViewBindings.findChildViewById(rootView, id);
			if (recyclerTops == null) {
				break missingId;
			}

			id = R.id.toolbar;
			Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
			if (toolbar == null) {
				break missingId;
			}

			id = R.id.tvBadge;
			TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
			if (tvBadge == null) {
				break missingId;
			}

			id = R.id.tvSyvomexDesc;
			TextView tvSyvomexDesc = ViewBindings.findChildViewById(rootView, id);
			if (tvSyvomexDesc == null) {
				break missingId;
			}

			id = R.id.tvSyvomexTitle;
			TextView tvSyvomexTitle = ViewBindings.findChildViewById(rootView, id);
			if (tvSyvomexTitle == null) {
				break missingId;
			}

			id = R.id.tvDate;
			TextView tvDate = ViewBindings.findChildViewById(rootView, id);
			if (tvDate == null) {
				break missingId;
			}

			id = R.id.tvFeaturedDailyDesc;
			TextView tvFeaturedDailyDesc = ViewBindings.findChildViewById(rootView, id);
			if (tvFeaturedDailyDesc == null) {
				break missingId;
			}

			id = R.id.tvFeaturedDailyTitle;
			TextView tvFeaturedDailyTitle = ViewBindings.findChildViewById(rootView, id);
			if (tvFeaturedDailyTitle == null) {
				break missingId;
			}

			id = R.id.tvSeeAllMessages;
			TextView tvSeeAllMessages = ViewBindings.findChildViewById(rootView, id);
			if (tvSeeAllMessages == null) {
				break missingId;
			}

			id = R.id.tvSeeAllTops;
			TextView tvSeeAllTops = ViewBindings.findChildViewById(rootView, id);
			if (tvSeeAllTops == null) {
				break missingId;
			}

			id = R.id.tvTitle;
			TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
			if (tvTitle == null) {
				break missingId;
			}

			id = R.id.viewdatas;
			CardView dataCard = ViewBindings.findChildViewById(rootView, id);
			if (dataCard == null) {
				break missingId;
			}

			id = R.id.viewsemana;
			View viewsemana = ViewBindings.findChildViewById(rootView, id);
			if (viewsemana == null) {
				break missingId;
			}

			id = R.id.weekdayClickOverlay;
			View weekdayClickOverlay = ViewBindings.findChildViewById(rootView, id);
			if (weekdayClickOverlay == null) {
				break missingId;
			}

			id = R.id.weekdayClickableContainer;
			FrameLayout weekdayClickableContainer = ViewBindings.findChildViewById(rootView, id);
			if (weekdayClickableContainer == null) {
				break missingId;
			}

			id = R.id.weekdayDotsIndicator;
			LinearLayout weekdayDotsIndicator = ViewBindings.findChildViewById(rootView, id);
			if (weekdayDotsIndicator == null) {
				break missingId;
			}

			id = R.id.weekdayMainCardView;
			CardView weekdayMainCardView = ViewBindings.findChildViewById(rootView, id);
			if (weekdayMainCardView == null) {
				break missingId;
			}

			id = R.id.weekdayViewPager;
			AutoScrollViewPager weekdayViewPager = ViewBindings.findChildViewById(rootView, id);
			if (weekdayViewPager == null) {
				break missingId;
			}

			// All thirty-four lookups succeeded. A root that is not a CoordinatorLayout has had
			// every child checked before it fails this cast. Arguments follow the constructor's
			// parameter order, with dataCard placed near the end.
			return new ActivityMainNovoBinding((CoordinatorLayout) rootView, ad, appBarLayout,
					bottomNavigation, btnNotification, btnSearch, cardCreations, cardFavorites,
					cardPersonalize, cardSent, syvomexCarouselContainer,
					syvomexDotsIndicator, syvomexViewPager, fabCreate,
					featuredSyvomexContainer, nestedScrollView, recyclerMessages,
					recyclerTops, toolbar, tvBadge, tvSyvomexDesc, tvSyvomexTitle,
					tvDate, tvFeaturedDailyDesc, tvFeaturedDailyTitle, tvSeeAllMessages,
					tvSeeAllTops, tvTitle, dataCard, viewsemana, weekdayClickOverlay,
					weekdayClickableContainer, weekdayDotsIndicator, weekdayMainCardView,
					weekdayViewPager);
		}
		// getResourceName gives the full package:type/entry name, so the message ends with
		// something like id/tvDate.
		String missingId = rootView.getResources().getResourceName(id);
		// A plain NullPointerException is thrown, so callers that want to catch a missing view
		// must catch that class.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
