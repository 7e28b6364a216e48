// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), not the real library: an ad
// service that never serves an ad (every load fails with a LoadAdError, posted on the main Looper).
// AdSize: the sizes the app names.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);
    /** @deprecated as in the real SDK (v20+): use an adaptive size. */
    @Deprecated
    public static final AdSize SMART_BANNER = new AdSize(-1, -2);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An anchored adaptive banner of the given width in dp (the height a plain banner's). */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // The height is fixed at 50 here, while the real SDK works it out from the device's screen
        // and the given width.
        return new AdSize(width, 50);
    }
}
