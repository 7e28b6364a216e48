/*
 * Holds typed references to the root ConstraintLayout of the content_image_edit layout and to
 * thirteen of its descendants, so callers reach them without repeated findViewById calls. Both
 * inflate overloads build the view tree and pass its root to bind. bind resolves each child by
 * resource id, casts it to its declared widget type, and passes everything to the constructor.
 * When a child is absent, bind fails at once with an exception naming that id, so an instance it
 * returns has every field filled.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.galvovel.gifdtn.R;
import org.galvovel.gifdtn.util.MagicTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable holder: every reference is final and assigned once in the constructor, so swapping a
 * view means binding a new tree.
 */
public final class ContentImageEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ad;

  @NonNull
  public final BottomNavigationView bottomImg;

  /**
   * Not found by id: bind fills this with the same object as rootView, so both fields name the
   * root ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final MagicTextView ctext;

  @NonNull
  public final Button fabEnv;

  @NonNull
  public final Button fabMsg;

  @NonNull
  public final FloatingActionButton fabShare;

  @NonNull
  public final ImageView imageEdt;

  @NonNull
  public final ImageView imv2;

  @NonNull
  public final ListView lvImage;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvUser2;

  public ContentImageEditBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout ad,
      @NonNull BottomNavigationView bottomImg, @NonNull ConstraintLayout contentRoot,
      @NonNull MagicTextView ctext, @NonNull Button fabEnv, @NonNull Button fabMsg,
      @NonNull FloatingActionButton fabShare, @NonNull ImageView imageEdt, @NonNull ImageView imv2,
      @NonNull ListView lvImage, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout rlImage, @NonNull TextView tvUser, @NonNull TextView tvUser2) {
    this.rootView = rootView;
    this.ad = ad;
    this.bottomImg = bottomImg;
    this.contentRoot = contentRoot;
    this.ctext = ctext;
    this.fabEnv = fabEnv;
    this.fabMsg = fabMsg;
    this.fabShare = fabShare;
    this.imageEdt = imageEdt;
    this.imv2 = imv2;
    this.lvImage = lvImage;
    this.relativeLayout = relativeLayout;
    this.rlImage = rlImage;
    this.tvUser = tvUser;
    this.tvUser2 = tvUser2;
  }

  /**
   * Returns the root typed as View to satisfy ViewBinding; getRootLayout below returns the same
   * object typed as ConstraintLayout, so callers avoid a cast.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container to build layout params from, so the root
   * element's layout_ attributes are dropped; use the three-argument form when a container is
   * known.
   */
  @NonNull
  public static ContentImageEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentImageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params but returns the inflated root itself,
    // which bind needs as its starting view; attaching is done separately below.
    View root = inflater.inflate(R.layout.content_image_edit, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentImageEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The labeled block is a shared failure exit: each break skips the constructor call and drops
    // to the error code below, with id still holding the lookup that came back null.
    missingId: {
      id = R.id.ad;
      LinearLayout ad = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.bottom_img;
      BottomNavigationView bottomImg = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomImg == null) {
        break missingId;
      }

      // The root itself serves as contentRoot. If the layout's root is not a ConstraintLayout,
      // this cast throws ClassCastException before the remaining ten lookups run.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      id = R.id.ctext;
      // A view found under an id but of another class fails at its cast with ClassCastException
      // rather than with the missing-view message.
      MagicTextView ctext = (MagicTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctext == null) {
        break missingId;
      }

      id = R.id.fabenv;
      Button fabEnv = (Button) ViewBindings.findChildViewById(rootView, id);
      if (fabEnv == null) {
        break missingId;
      }

      id = R.id.fabmsg;
      Button fabMsg = (Button) ViewBindings.findChildViewById(rootView, id);
      if (fabMsg == null) {
        break missingId;
      }

      id = R.id.fabshare;
      FloatingActionButton fabShare = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabShare == null) {
        break missingId;
      }

      id = R.id.imageedt;
      ImageView imageEdt = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageEdt == null) {
        break missingId;
      }

      id = R.id.imv2;
      ImageView imv2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imv2 == null) {
        break missingId;
      }

      id = R.id.lvimage;
      ListView lvImage = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (lvImage == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rlimage;
      RelativeLayout rlImage = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.tvuser;
      TextView tvUser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tvuser2;
      TextView tvUser2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUser2 == null) {
        break missingId;
      }

      return new ContentImageEditBinding((ConstraintLayout) rootView, ad, bottomImg, contentRoot,
          ctext, fabEnv, fabMsg, fabShare, imageEdt, imv2, lvImage, relativeLayout, rlImage, tvUser,
          tvUser2);
    }
    // getResourceName gives the full name in package:type/entry form, so a failed fabmsg lookup is
    // reported as the package name followed by :id/fabmsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
