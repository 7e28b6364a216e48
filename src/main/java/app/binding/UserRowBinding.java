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

import i.o0_2;
import i.q0_2;
import org.galvovel.gifdtn.R;
import q5.b_2;
import q5.c_2;

/**
 * Holds the views of row_msg_user. Unlike the other bindings, the root is a MaterialCardView, so
 * getRoot returns that type and bind requires it.
 */
public final class UserRowBinding implements b_2 {
  @o0_2
  public final MaterialCardView rootView;

  @o0_2
  public final MaterialButton deslike;

  @o0_2
  public final MaterialButton like;

  @o0_2
  public final LinearLayout lview;

  @o0_2
  public final TextView textView8;

  @o0_2
  public final ImageView thumb;

  @o0_2
  public final TextView tvdeslike;

  @o0_2
  public final TextView tvlike;

  @o0_2
  public final TextView tvusuario;

  @o0_2
  public final ShapeableImageView userAvatar;

  public UserRowBinding(@o0_2 MaterialCardView rootView, @o0_2 MaterialButton deslike,
      @o0_2 MaterialButton like, @o0_2 LinearLayout lview, @o0_2 TextView textView8,
      @o0_2 ImageView thumb, @o0_2 TextView tvdeslike, @o0_2 TextView tvlike,
      @o0_2 TextView tvusuario, @o0_2 ShapeableImageView userAvatar) {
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

  @Override
  @o0_2
  public View b() {
    return rootView;
  }

  @o0_2
  public MaterialCardView getRoot() {
    return rootView;
  }

  @o0_2
  public static UserRowBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static UserRowBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so the card itself is returned. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.row_msg_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static UserRowBinding bind(@o0_2 View rootView) {
    // The ID of each lookup is kept so the exception can name the missing view.
    int id;
    // Checked in field order, and the first absent ID is the one reported.
    missingId: {
      id = R.id.deslike;
      MaterialButton deslike = (MaterialButton) c_2.a(rootView, id);
      if (deslike == null) {
        break missingId;
      }

      id = R.id.like;
      MaterialButton like = (MaterialButton) c_2.a(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.lview;
      LinearLayout lview = (LinearLayout) c_2.a(rootView, id);
      if (lview == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = (TextView) c_2.a(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = (ImageView) c_2.a(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.tvdeslike;
      TextView tvdeslike = (TextView) c_2.a(rootView, id);
      if (tvdeslike == null) {
        break missingId;
      }

      id = R.id.tvlike;
      TextView tvlike = (TextView) c_2.a(rootView, id);
      if (tvlike == null) {
        break missingId;
      }

      id = R.id.tvusuario;
      TextView tvusuario = (TextView) c_2.a(rootView, id);
      if (tvusuario == null) {
        break missingId;
      }

      // The layout ID is user_avatar while the field is userAvatar, so both must change together.
      id = R.id.user_avatar;
      ShapeableImageView userAvatar = (ShapeableImageView) c_2.a(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView throws ClassCastException here, but only after all
      // nine lookups succeed.
      return new UserRowBinding((MaterialCardView) rootView, deslike, like, lview, textView8, thumb,
          tvdeslike, tvlike, tvusuario, userAvatar);
    }
    // The label and this local share a name but live in separate Java namespaces, so they do not
    // clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
