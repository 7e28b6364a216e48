// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), not the real library: an ad
// service that never serves an ad (every load fails with a LoadAdError, posted on the main Looper).
// OnInitializationCompleteListener: called once MobileAds.initialize completes.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus initializationStatus);
}
