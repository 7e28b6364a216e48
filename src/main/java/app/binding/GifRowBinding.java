/*
 * Gives typed access to the views of layout row_msg_gif: a RelativeLayout root and twelve required
 * children of image, linear layout, text and plain View types. Callers either inflate through one
 * of the inflate overloads or hand an existing root to bind, and both routes end in bind. bind
 * resolves the children in a fixed order and throws a NullPointerException naming the first ID it
 * cannot find. The fields are final and set only by the constructor, so an instance returned by
 * bind never holds a null child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.galvovel.gifdtn.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GifRowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgshare;

  @NonNull
  public final LinearLayout llads;

  @NonNull
  public final LinearLayout lshare;

  @NonNull
  public final LinearLayout lview;

  @NonNull
  public final TextView releaseYear;

  @NonNull
  public final RelativeLayout relrow;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final TextView txnome;

  @NonNull
  public final TextView txsharecount;

  @NonNull
  public final TextView txviewcount;

  /**
   * Typed as plain View, so any widget carrying ID view satisfies this binding.
   */
  @NonNull
  public final View view;

  /**
   * The constructor runs no checks; the non-null contract holds only for instances built by bind
   * or by a caller that passes real views.
   */
  public GifRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView imgshare, @NonNull LinearLayout llads, @NonNull LinearLayout lshare,
      @NonNull LinearLayout lview, @NonNull TextView releaseYear, @NonNull RelativeLayout relrow,
      @NonNull ImageView thumb, @NonNull TextView txnome, @NonNull TextView txsharecount,
      @NonNull TextView txviewcount, @NonNull View view) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imgshare = imgshare;
    this.llads = llads;
    this.lshare = lshare;
    this.lview = lview;
    this.releaseYear = releaseYear;
    this.relrow = relrow;
    this.thumb = thumb;
    this.txnome = txnome;
    this.txsharecount = txsharecount;
    this.txviewcount = txviewcount;
    this.view = view;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GifRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GifRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching is left to the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_msg_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GifRowBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so the exception can name the missing view.
    int id;
    missingId: {
      // The lookup order only decides which ID is reported when several views are absent.
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgshare;
      ImageView imgshare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgshare == null) {
        break missingId;
      }

      id = R.id.llads;
      LinearLayout llads = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llads == null) {
        break missingId;
      }

      id = R.id.lshare;
      LinearLayout lshare = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lshare == null) {
        break missingId;
      }

      id = R.id.lview;
      LinearLayout lview = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lview == null) {
        break missingId;
      }

      id = R.id.releaseYear;
      TextView releaseYear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (releaseYear == null) {
        break missingId;
      }

      id = R.id.relrow;
      RelativeLayout relrow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relrow == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.txnome;
      TextView txnome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txnome == null) {
        break missingId;
      }

      id = R.id.txsharecount;
      TextView txsharecount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txsharecount == null) {
        break missingId;
      }

      id = R.id.txviewcount;
      TextView txviewcount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txviewcount == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast is applied, so this lookup can fail only on a missing ID, never on a type
      // mismatch.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all twelve
      // lookups succeeded.
      return new GifRowBinding((RelativeLayout) rootView, imageView, imgshare, llads, lshare, lview,
          releaseYear, relrow, thumb, txnome, txsharecount, txviewcount, view);
    }
    // Example: if llads were missing, id equals R.id.llads here, the nine lookups after it are
    // skipped, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
