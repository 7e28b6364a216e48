package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import i.o0_2;
import i.q0_2;
import org.galvovel.gifdtn.R;
import q5.b_2;
import q5.c_2;

/**
 * Holds the views of custom_dialog_aval. Every field is set once in the constructor and is
 * non-null when built through bind.
 */
public final class AvalDialogBinding implements b_2 {
  @o0_2
  public final RelativeLayout rootView;

  @o0_2
  public final ImageView imageView;

  @o0_2
  public final RelativeLayout relRow;

  @o0_2
  public final TextView textView5;

  @o0_2
  public final TextView txdepois;

  @o0_2
  public final TextView txno;

  @o0_2
  public final TextView txok;

  @o0_2
  public final TextView txtinfo;

  @o0_2
  public final TextView txttitle;

  public AvalDialogBinding(@o0_2 RelativeLayout rootView, @o0_2 ImageView imageView,
      @o0_2 RelativeLayout relRow, @o0_2 TextView textView5, @o0_2 TextView txdepois,
      @o0_2 TextView txno, @o0_2 TextView txok, @o0_2 TextView txtinfo,
      @o0_2 TextView txttitle) {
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
  public static AvalDialogBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static AvalDialogBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Passing the parent only lets its layout parameters apply. Attaching here would return the
    // parent instead of the inflated view, and bind needs the inflated root. With attachToParent
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_dialog_aval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static AvalDialogBinding bind(@o0_2 View rootView) {
    // The ID of each lookup is kept so the exception can name the missing view.
    int id;
    // Lookups run in this order, so when several views are absent the exception names the first
    // one.
    missingId: {
      // The imageView field reads ID imageView3, and relRow below reads relrow. Renaming either ID
      // means changing these lookups.
      id = R.id.imageView3;
      ImageView imageView = (ImageView) c_2.a(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.relrow;
      RelativeLayout relRow = (RelativeLayout) c_2.a(rootView, id);
      if (relRow == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) c_2.a(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.txdepois;
      TextView txdepois = (TextView) c_2.a(rootView, id);
      if (txdepois == null) {
        break missingId;
      }

      id = R.id.txno;
      TextView txno = (TextView) c_2.a(rootView, id);
      if (txno == null) {
        break missingId;
      }

      id = R.id.txok;
      TextView txok = (TextView) c_2.a(rootView, id);
      if (txok == null) {
        break missingId;
      }

      id = R.id.txtinfo;
      TextView txtinfo = (TextView) c_2.a(rootView, id);
      if (txtinfo == null) {
        break missingId;
      }

      id = R.id.txttitle;
      TextView txttitle = (TextView) c_2.a(rootView, id);
      if (txttitle == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds. A root that is not a RelativeLayout
      // throws ClassCastException rather than the missing-view error.
      return new AvalDialogBinding((RelativeLayout) rootView, imageView, relRow, textView5, txdepois,
          txno, txok, txtinfo, txttitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
