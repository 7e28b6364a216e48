// Stand-in for Google Analytics v4 (com.google.android.gms:play-services-analytics), not the real library:
// the calls the app makes, and nothing is ever sent.
// GoogleAnalytics: one instance; newTracker hands out a Tracker that keeps its hits to itself.
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;

public class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /**
     * The period is dropped here, while the real method sets how often queued hits are dispatched.
     */
    public void setLocalDispatchPeriod(int dispatchPeriodInSeconds) {
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }

    public void reportActivityStart(Activity activity) {
    }

    public void reportActivityStop(Activity activity) {
    }
}
