// Stand-in for Google Analytics v4 (com.google.android.gms:play-services-analytics), not the real library:
// the calls the app makes, and nothing is ever sent.
// HitBuilders: the screen-view hit the app builds (a map of hit parameters).
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    public static class ScreenViewBuilder {

        public Map<String, String> build() {
            Map<String, String> hit = new HashMap<>();
            hit.put("&t", "screenview");
            return hit;
        }
    }
}
