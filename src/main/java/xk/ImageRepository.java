/*
 * Reads and rewrites the whole list at once. getAll parses the stored JSON array into new
 * ImageItem objects, and saveAll replaces the array with the given list. Subclasses pass another
 * preferences file name to keep a separate list in the same format.
 */
package xk;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures recorded as sent: (id, link) pairs kept on the device in SharedPreferences as a
 * JSON array, so they survive restarts.
 */
public class ImageRepository {

    public static final String PREFS = "sent_images";
    public static final String KEY = "items";

    public final SharedPreferences prefs;

    public ImageRepository(Context context) {
        this(context, PREFS);
    }

    protected ImageRepository(Context context, String prefsName) {
        // The application context is used, so the repository does not hold on to an activity.
        prefs = context.getApplicationContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public List<ImageItem> getAll() {
        List<ImageItem> items = new ArrayList<ImageItem>();
        try {
            // A missing key reads as "[]" and gives an empty list. Malformed JSON ends the loop
            // and returns the items parsed so far, and missing fields become id 0 and link "".
            JSONArray array = new JSONArray(prefs.getString(KEY, "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                items.add(new ImageItem(obj.optInt("id"), obj.optString("link")));
            }
        } catch (Exception e) {
        }
        return items;
    }

    void saveAll(List<ImageItem> items) {
        JSONArray array = new JSONArray();
        try {
            for (ImageItem item : items) {
                JSONObject obj = new JSONObject();
                obj.put("id", item.id);
                obj.put("link", item.link);
                array.put(obj);
            }
        } catch (Exception e) {
        }
        // commit writes synchronously on the calling thread. A null link leaves the key out, so it
        // reads back as "".
        prefs.edit().putString(KEY, array.toString()).commit();
    }
}
