package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import i.o0_2;
import i.q0_2;
import org.galvovel.gifdtn.R;
import q5.b_2;
import q5.c_2;

/**
 * Holds the views of row_msg_gif. A successful bind fills all twelve child fields plus the root,
 * so none is null afterwards.
 */
public final class GifRowBinding implements b_2 {
  @o0_2
  public final RelativeLayout rootView;

  @o0_2
  public final ImageView imageView;

  @o0_2
  public final ImageView imgshare;

  @o0_2
  public final LinearLayout llads;

  @o0_2
  public final LinearLayout lshare;

  @o0_2
  public final LinearLayout lview;

  @o0_2
  public final TextView releaseYear;

  @o0_2
  public final RelativeLayout relrow;

  @o0_2
  public final ImageView thumb;

  @o0_2
  public final TextView txnome;

  @o0_2
  public final TextView txsharecount;

  @o0_2
  public final TextView txviewcount;

  @o0_2
  public final View view;

  public GifRowBinding(@o0_2 RelativeLayout rootView, @o0_2 ImageView imageView,
      @o0_2 ImageView imgshare, @o0_2 LinearLayout llads, @o0_2 LinearLayout lshare,
      @o0_2 LinearLayout lview, @o0_2 TextView releaseYear, @o0_2 RelativeLayout relrow,
      @o0_2 ImageView thumb, @o0_2 TextView txnome, @o0_2 TextView txsharecount,
      @o0_2 TextView txviewcount, @o0_2 View view) {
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
  public static GifRowBinding inflate(@o0_2 LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams. Use the
    // three-argument form when the row's own sizing must apply inside a list.
    return inflate(inflater, null, false);
  }

  @o0_2
  public static GifRowBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here, so the inflater returns the row itself and adding it to the
    // parent is a separate step. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.row_msg_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static GifRowBinding bind(@o0_2 View rootView) {
    // The ID of each lookup is kept so the exception can name the missing view.
    int id;
    // IDs are checked in declaration order, and the first absent one is the one reported.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) c_2.a(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgshare;
      ImageView imgshare = (ImageView) c_2.a(rootView, id);
      if (imgshare == null) {
        break missingId;
      }

      id = R.id.llads;
      LinearLayout llads = (LinearLayout) c_2.a(rootView, id);
      if (llads == null) {
        break missingId;
      }

      id = R.id.lshare;
      LinearLayout lshare = (LinearLayout) c_2.a(rootView, id);
      if (lshare == null) {
        break missingId;
      }

      id = R.id.lview;
      LinearLayout lview = (LinearLayout) c_2.a(rootView, id);
      if (lview == null) {
        break missingId;
      }

      id = R.id.releaseYear;
      TextView releaseYear = (TextView) c_2.a(rootView, id);
      if (releaseYear == null) {
        break missingId;
      }

      id = R.id.relrow;
      RelativeLayout relrow = (RelativeLayout) c_2.a(rootView, id);
      if (relrow == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = (ImageView) c_2.a(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.txnome;
      TextView txnome = (TextView) c_2.a(rootView, id);
      if (txnome == null) {
        break missingId;
      }

      id = R.id.txsharecount;
      TextView txsharecount = (TextView) c_2.a(rootView, id);
      if (txsharecount == null) {
        break missingId;
      }

      id = R.id.txviewcount;
      TextView txviewcount = (TextView) c_2.a(rootView, id);
      if (txviewcount == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as plain View, so any widget under this ID is accepted without a cast.
      View view = c_2.a(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups pass. A root that is not a RelativeLayout
      // throws ClassCastException instead.
      return new GifRowBinding((RelativeLayout) rootView, imageView, imgshare, llads, lshare, lview,
          releaseYear, relrow, thumb, txnome, txsharecount, txviewcount, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
