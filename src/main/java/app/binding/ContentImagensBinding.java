/*
 * Binds the content_imagens layout, whose root is a RelativeLayout, to twenty-two typed fields
 * covering buttons, grids, layouts, a bottom navigation bar and a swipe-refresh container. The
 * inflate overloads create the tree and hand its root to bind. bind looks up each child by id in a
 * fixed order and casts it to its field type. Only when every lookup succeeds does it cast the
 * root and call the constructor. Any absent id ends the process with an exception naming it, so a
 * returned instance never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.galvovel.gifdtn.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Final, with only final fields: an instance is tied to one inflated tree for its whole life.
 */
public final class ContentImagensBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ads;

  @NonNull
  public final MaterialButton fabAds;

  @NonNull
  public final MaterialButton fabCateg;

  @NonNull
  public final MaterialButton fabCreate;

  @NonNull
  public final MaterialButton fabEnv;

  @NonNull
  public final MaterialButton fabFav;

  @NonNull
  public final MaterialButton fabLanguage;

  /**
   * Declared as FloatingActionButton, unlike most button fields here, which are MaterialButton;
   * the cast in bind must match whichever class the layout actually uses under fabmais.
   */
  @NonNull
  public final FloatingActionButton fabMais;

  @NonNull
  public final MaterialButton fabNiver;

  @NonNull
  public final FloatingActionButton fabSearch;

  @NonNull
  public final MaterialButton fabTops;

  @NonNull
  public final MaterialButton fabUser;

  @NonNull
  public final GridView gv;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout lads;

  @NonNull
  public final GridView listCateg;

  @NonNull
  public final LinearLayout llVazio;

  @NonNull
  public final LinearLayout llVert;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final RelativeLayout relCateg;

  /**
   * Looked up under the id swipe_refresh_layout; field names and id names differ in spelling, so
   * an id change in the layout has to be matched in bind's R.id reference, not in this field name.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textView3;

  /**
   * Assigns all twenty-three references, the root plus twenty-two children, in parameter order
   * with no validation. Argument order must match the parameter list exactly, because many
   * neighbouring parameters share a type (eight consecutive MaterialButton fields, for example),
   * so a swap would still compile.
   */
  public ContentImagensBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ads,
      @NonNull MaterialButton fabAds, @NonNull MaterialButton fabCateg,
      @NonNull MaterialButton fabCreate, @NonNull MaterialButton fabEnv,
      @NonNull MaterialButton fabFav, @NonNull MaterialButton fabLanguage,
      @NonNull FloatingActionButton fabMais, @NonNull MaterialButton fabNiver,
      @NonNull FloatingActionButton fabSearch, @NonNull MaterialButton fabTops,
      @NonNull MaterialButton fabUser, @NonNull GridView gv, @NonNull ImageView imageView4,
      @NonNull LinearLayout lads, @NonNull GridView listCateg, @NonNull LinearLayout llVazio,
      @NonNull LinearLayout llVert, @NonNull BottomNavigationView navigation,
      @NonNull RelativeLayout relCateg, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.ads = ads;
    this.fabAds = fabAds;
    this.fabCateg = fabCateg;
    this.fabCreate = fabCreate;
    this.fabEnv = fabEnv;
    this.fabFav = fabFav;
    this.fabLanguage = fabLanguage;
    this.fabMais = fabMais;
    this.fabNiver = fabNiver;
    this.fabSearch = fabSearch;
    this.fabTops = fabTops;
    this.fabUser = fabUser;
    this.gv = gv;
    this.imageView4 = imageView4;
    this.lads = lads;
    this.listCateg = listCateg;
    this.llVazio = llVazio;
    this.llVert = llVert;
    this.navigation = navigation;
    this.relCateg = relCateg;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView3 = textView3;
  }

  /**
   * Returns the root as a plain View for the ViewBinding interface; getRootLayout returns the same
   * object typed as RelativeLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  /**
   * Uses no parent, so layout params from the root element of content_imagens are not applied.
   */
  @NonNull
  public static ContentImagensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentImagensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, the view bind expects;
    // when asked, attachment happens afterwards through addView.
    View root = inflater.inflate(R.layout.content_imagens, parent, false);
    if (attachToParent) {
      // Requires a non-null parent here; with attachToParent true and parent null, addView throws
      // before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentImagensBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Every break out of this block leaves id set to the failing lookup, and the code after the
    // block turns that id into the error message; the constructor call at the end runs only if no
    // break happened.
    missingId: {
      // Lookups run in declaration order, so if several views are absent only the earliest one is
      // reported. For example, with both fabcreate and gv absent, the message names fabcreate, and
      // gv is never checked.
      id = R.id.ads;
      LinearLayout ads = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ads == null) {
        break missingId;
      }

      id = R.id.fabads;
      MaterialButton fabAds = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (fabAds == null) {
        break missingId;
      }

      id = R.id.fabcateg;
      MaterialButton fabCateg = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (fabCateg == null) {
        break missingId;
      }

      id = R.id.fabcreate;
      MaterialButton fabCreate = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (fabCreate == null) {
        break missingId;
      }

      id = R.id.fabenv;
      MaterialButton fabEnv = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (fabEnv == null) {
        break missingId;
      }

      id = R.id.fabfav;
      MaterialButton fabFav = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (fabFav == null) {
        break missingId;
      }

      id = R.id.fablanguage;
      MaterialButton fabLanguage = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (fabLanguage == null) {
        break missingId;
      }

      id = R.id.fabmais;
      FloatingActionButton fabMais = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabMais == null) {
        break missingId;
      }

      id = R.id.fabniver;
      MaterialButton fabNiver = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (fabNiver == null) {
        break missingId;
      }

      id = R.id.fabsearch;
      FloatingActionButton fabSearch = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabSearch == null) {
        break missingId;
      }

      id = R.id.fabtops;
      MaterialButton fabTops = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (fabTops == null) {
        break missingId;
      }

      id = R.id.fabuser;
      MaterialButton fabUser = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (fabUser == null) {
        break missingId;
      }

      // Two GridView children are expected, gv and listcateg, each checked separately, so one
      // present grid does not satisfy the other.
      id = R.id.gv;
      GridView gv = (GridView) ViewBindings.findChildViewById(rootView, id);
      if (gv == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.lads;
      LinearLayout lads = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lads == null) {
        break missingId;
      }

      id = R.id.listcateg;
      GridView listCateg = (GridView) ViewBindings.findChildViewById(rootView, id);
      if (listCateg == null) {
        break missingId;
      }

      id = R.id.llvazio;
      LinearLayout llVazio = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVazio == null) {
        break missingId;
      }

      id = R.id.llvert;
      LinearLayout llVert = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVert == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.relcateg;
      RelativeLayout relCateg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relCateg == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Unlike bindings that fetch a root-typed child early, the root cast happens only here, so a
      // root that is not a RelativeLayout fails with ClassCastException after all twenty-two
      // lookups succeed.
      return new ContentImagensBinding((RelativeLayout) rootView, ads, fabAds, fabCateg, fabCreate,
          fabEnv, fabFav, fabLanguage, fabMais, fabNiver, fabSearch, fabTops, fabUser, gv,
          imageView4, lads, listCateg, llVazio, llVert, navigation, relCateg, swipeRefreshLayout,
          textView3);
    }
    // Reached only through a break; getResourceName converts the stored integer id into its
    // readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
