package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import i.o0_2;
import i.q0_2;
import org.galvovel.gifdtn.R;
import q5.b_2;
import q5.c_2;

/**
 * Binding for custom_dialog_font with a single required child, the gvfont grid.
 */
public final class FontDialogBinding implements b_2 {
  @o0_2
  public final RelativeLayout rootView;

  @o0_2
  public final GridView gvfont;

  public FontDialogBinding(@o0_2 RelativeLayout rootView, @o0_2 GridView gvfont) {
    this.rootView = rootView;
    this.gvfont = gvfont;
  }

  @Override
  @o0_2
  public View b() {
    return rootView;
  }

  @o0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static FontDialogBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static FontDialogBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root, not the parent. addView then
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.custom_dialog_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static FontDialogBinding bind(@o0_2 View rootView) {
    // The ID of each lookup is kept so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.gvfont;
      GridView gvfont = (GridView) c_2.a(rootView, id);
      if (gvfont == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root is a RelativeLayout.
      return new FontDialogBinding((RelativeLayout) rootView, gvfont);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
