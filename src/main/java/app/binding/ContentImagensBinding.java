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

import i.o0_2;
import i.q0_2;

import org.galvovel.gifdtn.R;

import q5.b_2;
import q5.c_2;

/**
 * Holds the 22 children of content_imagens under a RelativeLayout root. The buttons mix
 * MaterialButton and FloatingActionButton, so each cast in bind must match the type the layout
 * declares for that id, or a ClassCastException is thrown.
 */
public final class ContentImagensBinding implements b_2 {
  @o0_2
  public final RelativeLayout rootView;

  @o0_2
  public final LinearLayout ads;

  @o0_2
  public final MaterialButton fabAds;

  @o0_2
  public final MaterialButton fabCateg;

  @o0_2
  public final MaterialButton fabCreate;

  @o0_2
  public final MaterialButton fabEnv;

  @o0_2
  public final MaterialButton fabFav;

  @o0_2
  public final MaterialButton fabLanguage;

  @o0_2
  public final FloatingActionButton fabMais;

  @o0_2
  public final MaterialButton fabNiver;

  @o0_2
  public final FloatingActionButton fabSearch;

  @o0_2
  public final MaterialButton fabTops;

  @o0_2
  public final MaterialButton fabUser;

  @o0_2
  public final GridView gv;

  @o0_2
  public final ImageView imageView4;

  @o0_2
  public final LinearLayout lads;

  @o0_2
  public final GridView listCateg;

  @o0_2
  public final LinearLayout llVazio;

  @o0_2
  public final LinearLayout llVert;

  @o0_2
  public final BottomNavigationView navigation;

  @o0_2
  public final RelativeLayout relCateg;

  @o0_2
  public final SwipeRefreshLayout swipeRefreshLayout;

  @o0_2
  public final TextView textView3;

  /**
   * Arguments are positional and many share a type. Swapping two MaterialButtons still compiles
   * but binds the wrong view to a field. bind passes them in field order.
   */
  public ContentImagensBinding(@o0_2 RelativeLayout rootView, @o0_2 LinearLayout ads,
      @o0_2 MaterialButton fabAds, @o0_2 MaterialButton fabCateg,
      @o0_2 MaterialButton fabCreate, @o0_2 MaterialButton fabEnv,
      @o0_2 MaterialButton fabFav, @o0_2 MaterialButton fabLanguage,
      @o0_2 FloatingActionButton fabMais, @o0_2 MaterialButton fabNiver,
      @o0_2 FloatingActionButton fabSearch, @o0_2 MaterialButton fabTops,
      @o0_2 MaterialButton fabUser, @o0_2 GridView gv, @o0_2 ImageView imageView4,
      @o0_2 LinearLayout lads, @o0_2 GridView listCateg, @o0_2 LinearLayout llVazio,
      @o0_2 LinearLayout llVert, @o0_2 BottomNavigationView navigation,
      @o0_2 RelativeLayout relCateg, @o0_2 SwipeRefreshLayout swipeRefreshLayout,
      @o0_2 TextView textView3) {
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

  @Override
  @o0_2
  public View b() {
    // Same object that getRootLayout returns.
    return rootView;
  }

  @o0_2
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @o0_2
  public static ContentImagensBinding inflate(@o0_2 LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only for layout params. Attaching happens separately, so bind
   * receives this layout's own root. A true attachToParent with a null parent throws on addView.
   */
  @o0_2
  public static ContentImagensBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_imagens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks every child before building anything, so a partly bound instance is never returned.
   */
  @o0_2
  public static ContentImagensBinding bind(@o0_2 View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id is overwritten before each lookup, and a break keeps the failed one. With several views
    // missing, only the first in this order is reported.
    missingId: {
      id = R.id.ads;
      LinearLayout ads = (LinearLayout) c_2.a(rootView, id);
      if (ads == null) {
        break missingId;
      }

      id = R.id.fabads;
      MaterialButton fabAds = (MaterialButton) c_2.a(rootView, id);
      if (fabAds == null) {
        break missingId;
      }

      id = R.id.fabcateg;
      MaterialButton fabCateg = (MaterialButton) c_2.a(rootView, id);
      if (fabCateg == null) {
        break missingId;
      }

      id = R.id.fabcreate;
      MaterialButton fabCreate = (MaterialButton) c_2.a(rootView, id);
      if (fabCreate == null) {
        break missingId;
      }

      // The same id is bound as a plain Button in ContentImageEditBinding. Here it is cast to
      // MaterialButton, which holds only for the view this layout declares.
      id = R.id.fabenv;
      MaterialButton fabEnv = (MaterialButton) c_2.a(rootView, id);
      if (fabEnv == null) {
        break missingId;
      }

      id = R.id.fabfav;
      MaterialButton fabFav = (MaterialButton) c_2.a(rootView, id);
      if (fabFav == null) {
        break missingId;
      }

      id = R.id.fablanguage;
      MaterialButton fabLanguage = (MaterialButton) c_2.a(rootView, id);
      if (fabLanguage == null) {
        break missingId;
      }

      id = R.id.fabmais;
      FloatingActionButton fabMais = (FloatingActionButton) c_2.a(rootView, id);
      if (fabMais == null) {
        break missingId;
      }

      id = R.id.fabniver;
      MaterialButton fabNiver = (MaterialButton) c_2.a(rootView, id);
      if (fabNiver == null) {
        break missingId;
      }

      id = R.id.fabsearch;
      FloatingActionButton fabSearch = (FloatingActionButton) c_2.a(rootView, id);
      if (fabSearch == null) {
        break missingId;
      }

      id = R.id.fabtops;
      MaterialButton fabTops = (MaterialButton) c_2.a(rootView, id);
      if (fabTops == null) {
        break missingId;
      }

      id = R.id.fabuser;
      MaterialButton fabUser = (MaterialButton) c_2.a(rootView, id);
      if (fabUser == null) {
        break missingId;
      }

      id = R.id.gv;
      GridView gv = (GridView) c_2.a(rootView, id);
      if (gv == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = (ImageView) c_2.a(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.lads;
      LinearLayout lads = (LinearLayout) c_2.a(rootView, id);
      if (lads == null) {
        break missingId;
      }

      id = R.id.listcateg;
      GridView listCateg = (GridView) c_2.a(rootView, id);
      if (listCateg == null) {
        break missingId;
      }

      id = R.id.llvazio;
      LinearLayout llVazio = (LinearLayout) c_2.a(rootView, id);
      if (llVazio == null) {
        break missingId;
      }

      id = R.id.llvert;
      LinearLayout llVert = (LinearLayout) c_2.a(rootView, id);
      if (llVert == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = (BottomNavigationView) c_2.a(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.relcateg;
      RelativeLayout relCateg = (RelativeLayout) c_2.a(rootView, id);
      if (relCateg == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) c_2.a(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) c_2.a(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The root is cast only here, so a wrong root type surfaces as a ClassCastException only
      // after all 22 children were found.
      return new ContentImagensBinding((RelativeLayout) rootView, ads, fabAds, fabCateg, fabCreate,
          fabEnv, fabFav, fabLanguage, fabMais, fabNiver, fabSearch, fabTops, fabUser, gv,
          imageView4, lads, listCateg, llVazio, llVert, navigation, relCateg, swipeRefreshLayout,
          textView3);
    }
    // Gives the package:type/entry name, e.g. ...:id/textView3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
