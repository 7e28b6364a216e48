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

import i.o0_2;
import i.q0_2;

import org.galvovel.gifdtn.R;
import org.galvovel.gifdtn.util.MagicTextView;

import q5.b_2;
import q5.c_2;

/**
 * Holds the views of the content_image_edit layout. bind returns an instance only after every
 * child lookup below succeeded, so on that path none of these fields is null.
 */
public final class ContentImageEditBinding implements b_2 {
  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final LinearLayout ad;

  @o0_2
  public final BottomNavigationView bottomImg;

  @o0_2
  public final ConstraintLayout contentRoot;

  @o0_2
  public final MagicTextView ctext;

  @o0_2
  public final Button fabEnv;

  @o0_2
  public final Button fabMsg;

  @o0_2
  public final FloatingActionButton fabShare;

  @o0_2
  public final ImageView imageEdt;

  @o0_2
  public final ImageView imv2;

  @o0_2
  public final ListView lvImage;

  @o0_2
  public final RelativeLayout relativeLayout;

  @o0_2
  public final RelativeLayout rlImage;

  @o0_2
  public final TextView tvUser;

  @o0_2
  public final TextView tvUser2;

  /**
   * Stores the views as given and checks nothing. Code that calls this directly, rather than
   * through bind, must pass non-null views itself.
   */
  public ContentImageEditBinding(@o0_2 ConstraintLayout rootView, @o0_2 LinearLayout ad,
      @o0_2 BottomNavigationView bottomImg, @o0_2 ConstraintLayout contentRoot,
      @o0_2 MagicTextView ctext, @o0_2 Button fabEnv, @o0_2 Button fabMsg,
      @o0_2 FloatingActionButton fabShare, @o0_2 ImageView imageEdt, @o0_2 ImageView imv2,
      @o0_2 ListView lvImage, @o0_2 RelativeLayout relativeLayout,
      @o0_2 RelativeLayout rlImage, @o0_2 TextView tvUser, @o0_2 TextView tvUser2) {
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

  @Override
  @o0_2
  public View b() {
    return rootView;
  }

  @o0_2
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @o0_2
  public static ContentImageEditBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so bind always receives this layout's own root rather than
   * the parent. The parent still supplies layout params when given. If attachToParent is true,
   * parent must not be null, or addView throws a NullPointerException.
   */
  @o0_2
  public static ContentImageEditBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_image_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a ClassCastException if rootView is not a ConstraintLayout or a child has another type.
   * Throws a NullPointerException naming the first child id that could not be found.
   */
  @o0_2
  public static ContentImageEditBinding bind(@o0_2 View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break leaves id set to the lookup that failed, and the message below reports that id. When
    // several views are missing, the order of these lookups decides which one is named.
    missingId: {
      id = R.id.ad;
      LinearLayout ad = (LinearLayout) c_2.a(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.bottom_img;
      BottomNavigationView bottomImg = (BottomNavigationView) c_2.a(rootView, id);
      if (bottomImg == null) {
        break missingId;
      }

      // contentRoot is the root itself, so it needs no lookup and is the same object as rootView.
      // This cast runs before ctext is looked up.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      id = R.id.ctext;
      MagicTextView ctext = (MagicTextView) c_2.a(rootView, id);
      if (ctext == null) {
        break missingId;
      }

      id = R.id.fabenv;
      Button fabEnv = (Button) c_2.a(rootView, id);
      if (fabEnv == null) {
        break missingId;
      }

      id = R.id.fabmsg;
      Button fabMsg = (Button) c_2.a(rootView, id);
      if (fabMsg == null) {
        break missingId;
      }

      id = R.id.fabshare;
      FloatingActionButton fabShare = (FloatingActionButton) c_2.a(rootView, id);
      if (fabShare == null) {
        break missingId;
      }

      id = R.id.imageedt;
      ImageView imageEdt = (ImageView) c_2.a(rootView, id);
      if (imageEdt == null) {
        break missingId;
      }

      id = R.id.imv2;
      ImageView imv2 = (ImageView) c_2.a(rootView, id);
      if (imv2 == null) {
        break missingId;
      }

      id = R.id.lvimage;
      ListView lvImage = (ListView) c_2.a(rootView, id);
      if (lvImage == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = (RelativeLayout) c_2.a(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rlimage;
      RelativeLayout rlImage = (RelativeLayout) c_2.a(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.tvuser;
      TextView tvUser = (TextView) c_2.a(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tvuser2;
      TextView tvUser2 = (TextView) c_2.a(rootView, id);
      if (tvUser2 == null) {
        break missingId;
      }

      return new ContentImageEditBinding((ConstraintLayout) rootView, ad, bottomImg, contentRoot,
          ctext, fabEnv, fabMsg, fabShare, imageEdt, imv2, lvImage, relativeLayout, rlImage, tvUser,
          tvUser2);
    }
    // Reports the full resource name, in the package:type/entry form, e.g. ...:id/ctext, rather
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
