// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), not the real library: an ad
// service that never serves an ad (every load fails with a LoadAdError, posted on the main Looper).
// FullScreenContentCallback: the full-screen ad callbacks the app overrides (never called here: no ad loads).
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public abstract class FullScreenContentCallback {

    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
