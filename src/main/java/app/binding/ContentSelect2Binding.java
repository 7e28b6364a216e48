package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import i.o0_2;
import i.q0_2;

import org.galvovel.gifdtn.R;

import q5.b_2;
import q5.c_2;

/**
 * Holds the four children of content_select2 under a RelativeLayout root. bind builds an instance
 * only when all four exist.
 */
public final class ContentSelect2Binding implements b_2 {
  @o0_2
  public final RelativeLayout rootView;

  @o0_2
  public final LinearLayout ads;

  @o0_2
  public final LinearLayout llAds;

  @o0_2
  public final ListView lSelect;

  @o0_2
  public final TextView txAd;

  public ContentSelect2Binding(@o0_2 RelativeLayout rootView, @o0_2 LinearLayout ads,
      @o0_2 LinearLayout llAds, @o0_2 ListView lSelect, @o0_2 TextView txAd) {
    this.rootView = rootView;
    this.ads = ads;
    this.llAds = llAds;
    this.lSelect = lSelect;
    this.txAd = txAd;
  }

  @Override
  @o0_2
  public View b() {
    return rootView;
  }

  @o0_2
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @o0_2
  public static ContentSelect2Binding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so bind gets this layout's root. A true attachToParent needs a
   * non-null parent.
   */
  @o0_2
  public static ContentSelect2Binding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_select2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ContentSelect2Binding bind(@o0_2 View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // On a break, id names the missing view. ads is checked first, so it is reported even if
    // others are also absent.
    missingId: {
      id = R.id.ads;
      LinearLayout ads = (LinearLayout) c_2.a(rootView, id);
      if (ads == null) {
        break missingId;
      }

      id = R.id.llads;
      LinearLayout llAds = (LinearLayout) c_2.a(rootView, id);
      if (llAds == null) {
        break missingId;
      }

      id = R.id.lselect;
      ListView lSelect = (ListView) c_2.a(rootView, id);
      if (lSelect == null) {
        break missingId;
      }

      id = R.id.txad;
      TextView txAd = (TextView) c_2.a(rootView, id);
      if (txAd == null) {
        break missingId;
      }

      // The root is cast last. If rootView is not a RelativeLayout, this throws a
      // ClassCastException after all four lookups succeeded.
      return new ContentSelect2Binding((RelativeLayout) rootView, ads, llAds, lSelect, txAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
