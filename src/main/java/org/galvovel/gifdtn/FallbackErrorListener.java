/*
 * Handles a Volley error by logging it, dismissing the activity's loading indicator and sending
 * one more JsonArrayRequest to the same url. The new request's success and error listeners receive
 * this instance as owner and read its tag, activity, items, listView and context fields, so those
 * fields are the state shared across the retry. JsonErrorListener does not re-queue, so each
 * failure handled here leads to at most one further request.
 */
package org.galvovel.gifdtn;

import android.widget.ListView;

import java.util.List;

import org.galvovel.gifdtn.util.AppController;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import com.android.volley.toolbox.JsonArrayRequest;

public class FallbackErrorListener implements Response.ErrorListener {
    public final MainActivity activity;
    public final String tag;
    public final String url;
    public final List items;
    public final ListView listView;
    public final MainActivity context;

    public FallbackErrorListener(
            final MainActivity activity,
            final String tag,
            final String url,
            final List items,
            final ListView listView,
            final MainActivity context
    ) {
        this.activity = activity;
        this.tag = tag;
        this.url = url;
        this.items = items;
        this.listView = listView;
        this.context = context;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d(tag, "Error: " + error.getMessage());
        MainActivity.dismissLoadingFor(activity);
        JsonArrayRequest request = new JsonArrayRequest(url,
                new JsonSuccessListener(this),
                new JsonErrorListener(this));

        AppController.getInstance().addToRequestQueue(request);
    }
}
