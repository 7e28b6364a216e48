/*
 * Holds typed references to the views of layout custom_dialog_info: a RelativeLayout root plus
 * eight required children, one ImageView, one RelativeLayout and six TextViews. The inflate
 * overloads inflate the layout and pass its root to bind; bind can also take an already inflated
 * root. bind resolves the children in a fixed order and throws a NullPointerException naming the
 * first ID it cannot find, so a returned instance has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.galvovel.gifdtn.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InfoDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound to R.id.imageView3, not to an ID matching this field's name.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Bound to R.id.relrow; the name differs from the ID in case only.
   */
  @NonNull
  public final RelativeLayout relRow;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvers;

  @NonNull
  public final TextView txok;

  @NonNull
  public final TextView txtinfo;

  @NonNull
  public final TextView txttitle;

  public InfoDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull RelativeLayout relRow, @NonNull TextView textView5, @NonNull TextView textView7,
      @NonNull TextView tvers, @NonNull TextView txok, @NonNull TextView txtinfo,
      @NonNull TextView txttitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.relRow = relRow;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.tvers = tvers;
    this.txok = txok;
    this.txtinfo = txtinfo;
    this.txttitle = txttitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; the addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_dialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoDialogBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so the exception can name the missing view.
    int id;
    // Each break leaves id holding the ID of the lookup that failed, which the code after the
    // block turns into a resource name.
    missingId: {
      id = R.id.imageView3;
      // The cast throws ClassCastException if this ID belongs to a view that is not an ImageView.
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.relrow;
      RelativeLayout relRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relRow == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tvers;
      TextView tvers = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvers == null) {
        break missingId;
      }

      id = R.id.txok;
      TextView txok = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txok == null) {
        break missingId;
      }

      id = R.id.txtinfo;
      TextView txtinfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtinfo == null) {
        break missingId;
      }

      id = R.id.txttitle;
      TextView txttitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txttitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new InfoDialogBinding((RelativeLayout) rootView, imageView, relRow, textView5,
          textView7, tvers, txok, txtinfo, txttitle);
    }
    // Example: if tvers is absent, id equals R.id.tvers, the three lookups after it never run, and
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
