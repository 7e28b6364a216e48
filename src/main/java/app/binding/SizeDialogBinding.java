/*
 * Binds layout custom_dialog_size to a RelativeLayout root, four FloatingActionButtons and one
 * TextView. Both inflate overloads pass the inflated root to bind, which looks each child up by ID
 * in a fixed order and throws a NullPointerException naming the first ID it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.galvovel.gifdtn.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SizeDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabmais;

  @NonNull
  public final FloatingActionButton fabmenos;

  @NonNull
  public final FloatingActionButton fclose;

  @NonNull
  public final FloatingActionButton fok;

  @NonNull
  public final TextView tnum;

  public SizeDialogBinding(@NonNull RelativeLayout rootView, @NonNull FloatingActionButton fabmais,
      @NonNull FloatingActionButton fabmenos, @NonNull FloatingActionButton fclose,
      @NonNull FloatingActionButton fok, @NonNull TextView tnum) {
    this.rootView = rootView;
    this.fabmais = fabmais;
    this.fabmenos = fabmenos;
    this.fclose = fclose;
    this.fok = fok;
    this.tnum = tnum;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SizeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SizeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching happens in the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_dialog_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SizeDialogBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.fabmais;
      // The view with this ID must be a FloatingActionButton or a subclass, or the cast throws
      // ClassCastException.
      FloatingActionButton fabmais = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabmais == null) {
        break missingId;
      }

      id = R.id.fabmenos;
      FloatingActionButton fabmenos = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabmenos == null) {
        break missingId;
      }

      id = R.id.fclose;
      FloatingActionButton fclose = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fclose == null) {
        break missingId;
      }

      id = R.id.fok;
      FloatingActionButton fok = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fok == null) {
        break missingId;
      }

      id = R.id.tnum;
      TextView tnum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tnum == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new SizeDialogBinding((RelativeLayout) rootView, fabmais, fabmenos, fclose, fok, tnum);
    }
    // Example: if fabmais is found but fabmenos is not, id equals R.id.fabmenos, and fclose, fok
    // and tnum are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
