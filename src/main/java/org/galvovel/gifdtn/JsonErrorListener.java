package org.galvovel.gifdtn;

import p6.Response;
import p6.VolleyError;
import p6.VolleyLog;

/**
 * Final failure of the retry: it logs and hides the loading state, and no further request is made.
 */
public class JsonErrorListener implements Response.ErrorListener {
    public final FallbackErrorListener owner;

    public JsonErrorListener(final FallbackErrorListener owner) {
        this.owner = owner;
    }

    @Override
    public void a(VolleyError error) {
        VolleyLog.b(owner.tag, "Error: " + error.getMessage());
        MainActivity.dismissLoadingFor(owner.activity);
    }
}
