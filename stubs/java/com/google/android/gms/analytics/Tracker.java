// Stand-in for Google Analytics v4 (com.google.android.gms:play-services-analytics), not the real library:
// the calls the app makes, and nothing is ever sent.
// Tracker: settings are taken and dropped; send sends nothing.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

    Tracker(String trackingId) {
    }

    public void enableExceptionReporting(boolean enable) {
    }

    public void enableAdvertisingIdCollection(boolean enable) {
    }

    public void enableAutoActivityTracking(boolean enable) {
    }

    /**
     * The name is dropped here, while the real tracker puts it on every later hit.
     */
    public void setScreenName(String screenName) {
    }

    public void send(Map<String, String> params) {
    }
}
