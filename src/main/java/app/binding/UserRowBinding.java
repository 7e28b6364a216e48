/*
 * Binds layout row_msg_user, whose root is a MaterialCardView, to nine required children: two
 * MaterialButtons, a LinearLayout, four TextViews, an ImageView and a ShapeableImageView. Callers
 * inflate through one of the inflate overloads or pass an existing root to bind; both routes
 * resolve every child in bind. bind looks the children up in a fixed order and throws a
 * NullPointerException naming the first missing ID, so a returned instance has all fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.galvovel.gifdtn.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserRowBinding implements ViewBinding {
  /**
   * Unlike a RelativeLayout root, this root is a MaterialCardView, and getRoot returns it with
   * that type.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialButton deslike;

  @NonNull
  public final MaterialButton like;

  @NonNull
  public final LinearLayout lview;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final TextView tvdeslike;

  @NonNull
  public final TextView tvlike;

  @NonNull
  public final TextView tvusuario;

  /**
   * Bound to R.id.user_avatar; the field name is a camel-case form of that ID.
   */
  @NonNull
  public final ShapeableImageView userAvatar;

  public UserRowBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton deslike,
      @NonNull MaterialButton like, @NonNull LinearLayout lview, @NonNull TextView textView8,
      @NonNull ImageView thumb, @NonNull TextView tvdeslike, @NonNull TextView tvlike,
      @NonNull TextView tvusuario, @NonNull ShapeableImageView userAvatar) {
    this.rootView = rootView;
    this.deslike = deslike;
    this.like = like;
    this.lview = lview;
    this.textView8 = textView8;
    this.thumb = thumb;
    this.tvdeslike = tvdeslike;
    this.tvlike = tvlike;
    this.tvusuario = tvusuario;
    this.userAvatar = userAvatar;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays detached and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies LayoutParams only; the addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_msg_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRowBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so the exception can name the missing view.
    int id;
    // A break here keeps the failing lookup's ID in id; the lookups after it do not run.
    missingId: {
      id = R.id.deslike;
      // The cast throws ClassCastException if this ID names a view that is not a MaterialButton.
      MaterialButton deslike = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (deslike == null) {
        break missingId;
      }

      id = R.id.like;
      MaterialButton like = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.lview;
      LinearLayout lview = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lview == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.tvdeslike;
      TextView tvdeslike = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvdeslike == null) {
        break missingId;
      }

      id = R.id.tvlike;
      TextView tvlike = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvlike == null) {
        break missingId;
      }

      id = R.id.tvusuario;
      TextView tvusuario = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvusuario == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      // This lookup's view must be a ShapeableImageView or a subclass; a plain ImageView with this
      // ID makes the cast throw.
      ShapeableImageView userAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws ClassCastException after all nine
      // lookups succeeded.
      return new UserRowBinding((MaterialCardView) rootView, deslike, like, lview, textView8, thumb,
          tvdeslike, tvlike, tvusuario, userAvatar);
    }
    // Example: if user_avatar is missing, the eight earlier lookups succeed, id equals
    // R.id.user_avatar, and the message names that entry while the found views are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
