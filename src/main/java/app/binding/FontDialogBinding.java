/*
 * Inflates or wraps layout custom_dialog_font and exposes its RelativeLayout root and one required
 * GridView. inflate hands the new root to bind, which looks the GridView up by ID and throws a
 * NullPointerException naming that ID when it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.galvovel.gifdtn.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FontDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final GridView gvfont;

  public FontDialogBinding(@NonNull RelativeLayout rootView, @NonNull GridView gvfont) {
    this.rootView = rootView;
    this.gvfont = gvfont;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens in the addView below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_dialog_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontDialogBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.gvfont;
      // A view with ID gvfont of any other type makes this cast throw ClassCastException.
      GridView gvfont = (GridView) ViewBindings.findChildViewById(rootView, id);
      if (gvfont == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FontDialogBinding((RelativeLayout) rootView, gvfont);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
