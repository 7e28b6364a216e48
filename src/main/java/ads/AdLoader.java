/*
 * Creates a standard-size banner AdView, sets its unit id and size, appends it to the given
 * container and starts one ad request with default targeting. Each call adds another view, so two
 * calls show two banners.
 */
package ads;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * The app's one banner helper: puts a banner AdView with the given unit id into the container and
 * asks for an ad.
 */
public final class AdLoader {

    private AdLoader() {
    }

    public static void loadBanner(Activity activity, String adUnitId, LinearLayout container) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(AdSize.BANNER);
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
