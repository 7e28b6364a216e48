package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import i.o0_2;
import i.q0_2;
import org.galvovel.gifdtn.R;
import q5.b_2;
import q5.c_2;

/**
 * Holds the views of custom_dialog_size: four FloatingActionButtons and the tnum text, all
 * required.
 */
public final class SizeDialogBinding implements b_2 {
  @o0_2
  public final RelativeLayout rootView;

  @o0_2
  public final FloatingActionButton fabmais;

  @o0_2
  public final FloatingActionButton fabmenos;

  @o0_2
  public final FloatingActionButton fclose;

  @o0_2
  public final FloatingActionButton fok;

  @o0_2
  public final TextView tnum;

  public SizeDialogBinding(@o0_2 RelativeLayout rootView, @o0_2 FloatingActionButton fabmais,
      @o0_2 FloatingActionButton fabmenos, @o0_2 FloatingActionButton fclose,
      @o0_2 FloatingActionButton fok, @o0_2 TextView tnum) {
    this.rootView = rootView;
    this.fabmais = fabmais;
    this.fabmenos = fabmenos;
    this.fclose = fclose;
    this.fok = fok;
    this.tnum = tnum;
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
  public static SizeDialogBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static SizeDialogBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned root is the dialog layout itself.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_dialog_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static SizeDialogBinding bind(@o0_2 View rootView) {
    // The ID of each lookup is kept so the exception can name the missing view.
    int id;
    // Lookups run in this order. If several views are absent, the exception names the first.
    missingId: {
      id = R.id.fabmais;
      FloatingActionButton fabmais = (FloatingActionButton) c_2.a(rootView, id);
      if (fabmais == null) {
        break missingId;
      }

      id = R.id.fabmenos;
      FloatingActionButton fabmenos = (FloatingActionButton) c_2.a(rootView, id);
      if (fabmenos == null) {
        break missingId;
      }

      id = R.id.fclose;
      FloatingActionButton fclose = (FloatingActionButton) c_2.a(rootView, id);
      if (fclose == null) {
        break missingId;
      }

      id = R.id.fok;
      FloatingActionButton fok = (FloatingActionButton) c_2.a(rootView, id);
      if (fok == null) {
        break missingId;
      }

      id = R.id.tnum;
      TextView tnum = (TextView) c_2.a(rootView, id);
      if (tnum == null) {
        break missingId;
      }

      // The cast runs after all five lookups pass. A root that is not a RelativeLayout throws
      // ClassCastException.
      return new SizeDialogBinding((RelativeLayout) rootView, fabmais, fabmenos, fclose, fok, tnum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
