// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), not the real library: an ad
// service that never serves an ad (every load fails with a LoadAdError, posted on the main Looper).
// AdapterStatus: one mediation adapter's state (the stand-in reports no adapters).
package com.google.android.gms.ads.initialization;

/**
 * The real interface also has getInitializationState.
 */
public interface AdapterStatus {

    String getDescription();

    int getLatency();
}
