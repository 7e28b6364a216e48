// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), not the real library: an ad
// service that never serves an ad (every load fails with a LoadAdError, posted on the main Looper).
// InitializationStatus: the mediation adapters' states by class name (none here).
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {

    Map<String, AdapterStatus> getAdapterStatusMap();
}
