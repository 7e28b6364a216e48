/*
 * Holds typed references to the views of layout custom_dialog_aval: a RelativeLayout root plus
 * eight required children, each found once by ID so callers need no further lookups. Callers
 * either inflate the layout through an inflate overload, which hands the new root to bind, or pass
 * an already inflated root to bind directly. bind checks the children in a fixed order and throws
 * a NullPointerException at the first ID it cannot find, so a returned instance has every field
 * set.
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

public final class AvalDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound to R.id.imageView3, so a layout edit must keep that ID rather than one matching this
   * field's name.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Bound to R.id.relrow; the field name differs from the ID in case only.
   */
  @NonNull
  public final RelativeLayout relRow;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView txdepois;

  @NonNull
  public final TextView txno;

  @NonNull
  public final TextView txok;

  @NonNull
  public final TextView txtinfo;

  @NonNull
  public final TextView txttitle;

  public AvalDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull RelativeLayout relRow, @NonNull TextView textView5, @NonNull TextView txdepois,
      @NonNull TextView txno, @NonNull TextView txok, @NonNull TextView txtinfo,
      @NonNull TextView txttitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.relRow = relRow;
    this.textView5 = textView5;
    this.txdepois = txdepois;
    this.txno = txno;
    this.txok = txok;
    this.txtinfo = txtinfo;
    this.txttitle = txttitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams for that parent
    // type while the addView below does the attaching, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_dialog_aval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvalDialogBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so the exception can name the missing view.
    int id;
    // Each failed lookup leaves this labeled block with id still holding that lookup's ID; only
    // the return at the end skips the throw that follows the block.
    missingId: {
      id = R.id.imageView3;
      // The cast throws ClassCastException if the view with this ID is not an ImageView.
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

      id = R.id.txdepois;
      TextView txdepois = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txdepois == null) {
        break missingId;
      }

      id = R.id.txno;
      TextView txno = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txno == null) {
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

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException even
      // after every child was found.
      return new AvalDialogBinding((RelativeLayout) rootView, imageView, relRow, textView5, txdepois,
          txno, txok, txtinfo, txttitle);
    }
    // Example: if imageView3 and relrow are found but textView5 is not, id equals R.id.textView5
    // here, the message names that entry, and the five later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
