/*
 * Holds one search result as final references; the size-to-URL map itself stays mutable.
 */
package app.syvomex;

import java.util.HashMap;
import java.util.Map;

/**
 * One Pexels search result: id, page url, photographer and the "src" map of sized picture urls
 * (original, large2x, large, medium, small, portrait, landscape, tiny).
 */
public class PhotoItem {

    public final int id;
    public final String url;
    public final String photographer;
    public final HashMap<String, String> src;

    public PhotoItem(int id, String url, String photographer, HashMap<String, String> src) {
        this.id = id;
        this.url = url;
        this.photographer = photographer;
        this.src = src;
    }

    /**
     * Returns the src map itself, not a copy, so get("large") gives null when that size is absent.
     */
    public Map<String, String> getUrls() {
        return src;
    }
}
