/*
 * Ends the retry begun by FallbackErrorListener: it logs the error under the owner's tag and
 * dismisses the owner activity's loading indicator without queuing another request.
 */
package org.galvovel.gifdtn;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

public class JsonErrorListener implements Response.ErrorListener {
    public final FallbackErrorListener owner;

    public JsonErrorListener(final FallbackErrorListener owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d(owner.tag, "Error: " + error.getMessage());
        MainActivity.dismissLoadingFor(owner.activity);
    }
}
