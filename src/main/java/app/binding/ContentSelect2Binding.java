/*
 * Binds the content_select2 layout, a RelativeLayout root with four children: two LinearLayouts, a
 * ListView and a TextView. inflate builds the tree and calls bind, which checks the four ids in
 * order and either constructs the binding or throws, naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.galvovel.gifdtn.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContentSelect2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ads;

  @NonNull
  public final LinearLayout llAds;

  @NonNull
  public final ListView lSelect;

  @NonNull
  public final TextView txAd;

  /**
   * Takes the views as given without checks; bind is the path that guarantees none is null.
   */
  public ContentSelect2Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ads,
      @NonNull LinearLayout llAds, @NonNull ListView lSelect, @NonNull TextView txAd) {
    this.rootView = rootView;
    this.ads = ads;
    this.llAds = llAds;
    this.lSelect = lSelect;
    this.txAd = txAd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ContentSelect2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSelect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root comes back directly; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.content_select2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSelect2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Four lookups share one exit: a break carries the current id to the error code after the
    // block.
    missingId: {
      id = R.id.ads;
      LinearLayout ads = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ads == null) {
        break missingId;
      }

      id = R.id.llads;
      LinearLayout llAds = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAds == null) {
        break missingId;
      }

      id = R.id.lselect;
      ListView lSelect = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (lSelect == null) {
        break missingId;
      }

      id = R.id.txad;
      TextView txAd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txAd == null) {
        break missingId;
      }

      // The root cast to RelativeLayout runs only after all four children are found; another root
      // type throws ClassCastException here.
      return new ContentSelect2Binding((RelativeLayout) rootView, ads, llAds, lSelect, txAd);
    }
    // Converts the failing id to its package:id/entry name, for example ending in id/lselect when
    // the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
