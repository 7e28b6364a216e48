package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import i.o0_2;
import i.q0_2;

import org.galvovel.gifdtn.R;

import q5.b_2;
import q5.c_2;

/**
 * Holds the four views of layout_images_tools under a LinearLayout root. bind returns an instance
 * only once all four were found.
 */
public final class LayoutImagesToolsBinding implements b_2 {
  @o0_2
  public final LinearLayout rootView;

  @o0_2
  public final TextView emptyStateView;

  @o0_2
  public final RecyclerView imagesRecyclerView;

  @o0_2
  public final ProgressBar loadingIndicator;

  @o0_2
  public final TextInputEditText searchInput;

  public LayoutImagesToolsBinding(@o0_2 LinearLayout rootView, @o0_2 TextView emptyStateView,
      @o0_2 RecyclerView imagesRecyclerView, @o0_2 ProgressBar loadingIndicator,
      @o0_2 TextInputEditText searchInput) {
    this.rootView = rootView;
    this.emptyStateView = emptyStateView;
    this.imagesRecyclerView = imagesRecyclerView;
    this.loadingIndicator = loadingIndicator;
    this.searchInput = searchInput;
  }

  @Override
  @o0_2
  public View b() {
    return rootView;
  }

  @o0_2
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @o0_2
  public static LayoutImagesToolsBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false, so the inflated root is what gets bound, not the parent. If
   * attachToParent is true with a null parent, addView throws.
   */
  @o0_2
  public static LayoutImagesToolsBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_images_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root, or the final cast throws a
   * ClassCastException.
   */
  @o0_2
  public static LayoutImagesToolsBinding bind(@o0_2 View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Every break lands on the throw below, with id still holding the id that was not found.
    missingId: {
      id = R.id.emptyStateView;
      TextView emptyStateView = (TextView) c_2.a(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.imagesRecyclerView;
      RecyclerView imagesRecyclerView = (RecyclerView) c_2.a(rootView, id);
      if (imagesRecyclerView == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = (ProgressBar) c_2.a(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.searchInput;
      TextInputEditText searchInput = (TextInputEditText) c_2.a(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      return new LayoutImagesToolsBinding((LinearLayout) rootView, emptyStateView,
          imagesRecyclerView, loadingIndicator, searchInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
