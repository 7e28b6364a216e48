/*
 * Binds layout row_msg_img to a RelativeLayout root and seven required children: five TextViews,
 * one RelativeLayout and one ImageView. Both inflate overloads inflate the layout and pass its
 * root to bind, which resolves each child by ID and throws a NullPointerException naming the first
 * ID that is absent.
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

public final class ImageRowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView genre;

  @NonNull
  public final TextView rating;

  @NonNull
  public final TextView releaseYear;

  @NonNull
  public final RelativeLayout relrow;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvad;

  public ImageRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView genre,
      @NonNull TextView rating, @NonNull TextView releaseYear, @NonNull RelativeLayout relrow,
      @NonNull ImageView thumb, @NonNull TextView title, @NonNull TextView tvad) {
    this.rootView = rootView;
    this.genre = genre;
    this.rating = rating;
    this.releaseYear = releaseYear;
    this.relrow = relrow;
    this.thumb = thumb;
    this.title = title;
    this.tvad = tvad;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root stays detached and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only; the addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_msg_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageRowBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so the exception can name the missing view.
    int id;
    // Leaving this block through break keeps the failing lookup's ID in id for the message below.
    missingId: {
      id = R.id.genre;
      // The cast throws ClassCastException if the view with this ID is not a TextView.
      TextView genre = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genre == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView rating = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.releaseYear;
      TextView releaseYear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (releaseYear == null) {
        break missingId;
      }

      id = R.id.relrow;
      RelativeLayout relrow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relrow == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvad;
      TextView tvad = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvad == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ImageRowBinding((RelativeLayout) rootView, genre, rating, releaseYear, relrow,
          thumb, title, tvad);
    }
    // Example: if tvad is the only missing view, the six earlier lookups succeed, id ends as
    // R.id.tvad, and the found views are discarded when the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
