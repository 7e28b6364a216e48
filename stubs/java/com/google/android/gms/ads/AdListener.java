// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), not the real library: an ad
// service that never serves an ad (every load fails with a LoadAdError, posted on the main Looper).
// AdListener: the banner callbacks the app overrides.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/**
 * The real class also has onAdClicked, onAdImpression and onAdOpened.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
    }

    public void onAdLoaded() {
    }
}
