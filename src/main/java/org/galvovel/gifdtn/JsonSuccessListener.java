/*
 * Handles the retried request's JSON array by turning each element into an AppEntry, appending it
 * to the owner's shared items list and rebuilding the activity's list adapter over that list.
 */
package org.galvovel.gifdtn;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

import app.adapters.AppListAdapter;

import models.AppEntry;

public class JsonSuccessListener implements Response.Listener<JSONArray> {
    public final FallbackErrorListener owner;

    public JsonSuccessListener(final FallbackErrorListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(JSONArray response) {
        Log.d(owner.tag, response.toString());
        MainActivity.dismissLoadingFor(owner.activity);

        for (int i = 0; i < response.length(); i++) {
            // A missing key throws JSONException, which skips only that element; the loop goes on
            // with the next index.
            try {
                JSONObject obj = response.getJSONObject(i);
                AppEntry appEntry = new AppEntry(0);
                appEntry.title = obj.getString("title");
                appEntry.videoLink = obj.getString("videoLink");
                appEntry.image = obj.getString("image");
                appEntry.subtitle = obj.getString("subt");
                // Entries are appended, so whatever the list already held stays ahead of them.
                owner.items.add(appEntry);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Detaching first, then storing a fresh AppListAdapter on activity.appsAdapter, makes the
        // list view rebind to the updated items.
        owner.listView.setAdapter(null);
        owner.activity.appsAdapter = new AppListAdapter(owner.context, owner.items);
        owner.listView.setAdapter(owner.activity.appsAdapter);
        owner.activity.appsAdapter.notifyDataSetChanged();
    }
}
