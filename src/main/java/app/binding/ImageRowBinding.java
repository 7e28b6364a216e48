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
 * Holds the views of row_msg_img. All seven children are required, and none may be absent from the
 * layout.
 */
public final class ImageRowBinding implements b_2 {
  @o0_2
  public final RelativeLayout rootView;

  @o0_2
  public final TextView genre;

  @o0_2
  public final TextView rating;

  @o0_2
  public final TextView releaseYear;

  @o0_2
  public final RelativeLayout relrow;

  @o0_2
  public final ImageView thumb;

  @o0_2
  public final TextView title;

  @o0_2
  public final TextView tvad;

  public ImageRowBinding(@o0_2 RelativeLayout rootView, @o0_2 TextView genre,
      @o0_2 TextView rating, @o0_2 TextView releaseYear, @o0_2 RelativeLayout relrow,
      @o0_2 ImageView thumb, @o0_2 TextView title, @o0_2 TextView tvad) {
    this.rootView = rootView;
    this.genre = genre;
    this.rating = rating;
    this.releaseYear = releaseYear;
    this.relrow = relrow;
    this.thumb = thumb;
    this.title = title;
    this.tvad = tvad;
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
  public static ImageRowBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ImageRowBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the row root. The parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.row_msg_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ImageRowBinding bind(@o0_2 View rootView) {
    // The ID of each lookup is kept so the exception can name the missing view.
    int id;
    // Checked in this order. With several IDs absent, only the first is named in the exception.
    missingId: {
      id = R.id.genre;
      TextView genre = (TextView) c_2.a(rootView, id);
      if (genre == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView rating = (TextView) c_2.a(rootView, id);
      if (rating == null) {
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

      id = R.id.title;
      TextView title = (TextView) c_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvad;
      TextView tvad = (TextView) c_2.a(rootView, id);
      if (tvad == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new ImageRowBinding((RelativeLayout) rootView, genre, rating, releaseYear, relrow,
          thumb, title, tvad);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
