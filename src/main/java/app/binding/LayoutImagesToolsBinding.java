/*
 * Binds the layout_images_tools layout, a LinearLayout root holding a TextView for an empty state,
 * a RecyclerView, a ProgressBar and a search field. inflate creates the tree and passes it to
 * bind, which finds the four children by id, casts each to its type and constructs the binding. If
 * any child is absent, bind throws with that id's name instead of returning.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.galvovel.gifdtn.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutImagesToolsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView emptyStateView;

  @NonNull
  public final RecyclerView imagesRecyclerView;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final TextInputEditText searchInput;

  /**
   * Plain assignment of the root and four children; no view is created, looked up or checked here.
   */
  public LayoutImagesToolsBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyStateView,
      @NonNull RecyclerView imagesRecyclerView, @NonNull ProgressBar loadingIndicator,
      @NonNull TextInputEditText searchInput) {
    this.rootView = rootView;
    this.emptyStateView = emptyStateView;
    this.imagesRecyclerView = imagesRecyclerView;
    this.loadingIndicator = loadingIndicator;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static LayoutImagesToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImagesToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated LinearLayout as the returned view while still using parent
    // for layout params; a true attachToParent additionally needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_images_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImagesToolsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks out with id naming the absent view; success of all four reaches
    // the constructor call at the end of the block.
    missingId: {
      id = R.id.emptyStateView;
      TextView emptyStateView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      // The RecyclerView comes from the AndroidX recyclerview library, so the cast requires the
      // layout to use that class, not a look-alike, under imagesRecyclerView.
      id = R.id.imagesRecyclerView;
      RecyclerView imagesRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (imagesRecyclerView == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.searchInput;
      TextInputEditText searchInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // Casts the root only now; a root that is not a LinearLayout throws ClassCastException after
      // the four lookups have passed.
      return new LayoutImagesToolsBinding((LinearLayout) rootView, emptyStateView,
          imagesRecyclerView, loadingIndicator, searchInput);
    }
    // getResourceName turns the integer id into package:id/entry text, so a missing search field
    // is reported ending in id/searchInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
