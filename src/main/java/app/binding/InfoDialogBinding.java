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
 * Holds the views of custom_dialog_info. It shares the imageView3, relrow, textView5, txok,
 * txtinfo and txttitle IDs with AvalDialogBinding, but requires textView7 and tvers instead of
 * txdepois and txno.
 */
public final class InfoDialogBinding implements b_2 {
  @o0_2
  public final RelativeLayout rootView;

  @o0_2
  public final ImageView imageView;

  @o0_2
  public final RelativeLayout relRow;

  @o0_2
  public final TextView textView5;

  @o0_2
  public final TextView textView7;

  @o0_2
  public final TextView tvers;

  @o0_2
  public final TextView txok;

  @o0_2
  public final TextView txtinfo;

  @o0_2
  public final TextView txttitle;

  public InfoDialogBinding(@o0_2 RelativeLayout rootView, @o0_2 ImageView imageView,
      @o0_2 RelativeLayout relRow, @o0_2 TextView textView5, @o0_2 TextView textView7,
      @o0_2 TextView tvers, @o0_2 TextView txok, @o0_2 TextView txtinfo,
      @o0_2 TextView txttitle) {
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
  public static InfoDialogBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static InfoDialogBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Left unattached so bind gets the dialog root. A null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.custom_dialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static InfoDialogBinding bind(@o0_2 View rootView) {
    // The ID of each lookup is kept so the exception can name the missing view.
    int id;
    missingId: {
      // The imageView field reads ID imageView3, and relRow reads relrow.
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

      id = R.id.textView7;
      TextView textView7 = (TextView) c_2.a(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tvers;
      TextView tvers = (TextView) c_2.a(rootView, id);
      if (tvers == null) {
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

      // The cast is reached only when all eight lookups succeed. A root of another type throws
      // ClassCastException.
      return new InfoDialogBinding((RelativeLayout) rootView, imageView, relRow, textView5,
          textView7, tvers, txok, txtinfo, txttitle);
    }
    // id still holds the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
