/*
 * Builds the counter request URL from fixed parameter names and the picture's data. It then queues
 * a fire-and-forget GET on the app's shared Volley queue, and the response is only logged.
 */
package helpers;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.net.URLEncoder;

import app.syvomex.AppConstants;
import app.syvomex.Base64Utils;
import app.syvomex.DateUtils;
import org.galvovel.gifdtn.util.AppController;

/**
 * Reports a view or a share of a picture to the counter server, which keeps the view and share
 * counts that the tops feed shows. The request is a GET on the counter address (AppConstants,
 * decoded by Base64Utils) with the query
 * action=view|share, tip=category, lang=app language, link=picture, view=views, shared=shares.
 * It runs on the Volley queue; a failure is only logged.
 */
public final class ActionTracker {

    private static final String TAG = "ActionTracker";

    private ActionTracker() {
    }

    public static void logEvent(Context context, String link, String views, String shares, String category) {
        try {
            // The action depends on views alone: views "0" means share, and anything else, null
            // included, means view. For example, views "0" with shares "4" sends action=share and
            // ends with view=0&shared=4. Category and link are URL-encoded, with null sent as
            // empty, while views and shares go in unencoded.
            String url = Base64Utils.decodeBase64(AppConstants.ENCODED_BASE64_VALUE)
                    + AppConstants.ACTION_PARAM + "=" + ("0".equals(views) ? "share" : "view")
                    + "&" + AppConstants.TIP_PARAM + "=" + URLEncoder.encode(category == null ? "" : category, "UTF-8")
                    + "&" + AppConstants.LANG_PARAM + "=" + DateUtils.getAppLanguage()
                    + "&link=" + URLEncoder.encode(link == null ? "" : link, "UTF-8")
                    + "&view=" + views
                    + "&shared=" + shares;
            StringRequest request = new StringRequest(Request.Method.GET, url,
                    response -> Log.d(TAG, "Counter updated"),
                    error -> Log.e(TAG, "Counter update failed: " + error));
            AppController.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            Log.e(TAG, "Counter update failed: " + e.getMessage(), e);
        }
    }
}
