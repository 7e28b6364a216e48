/*
 * Searches the Pexels photo API asynchronously with OkHttp and turns each result into a PhotoItem.
 * The constructor builds one client with 15-second connect, read and write timeouts, and every
 * searchPhotos call reuses it. searchPhotos builds a GET request, sends API_KEY as the
 * Authorization header and queues the request. The outcome arrives through PhotosCallback on an
 * OkHttp background thread: onPhotosLoaded gets the parsed list, and onError gets the exception.
 */
package org.galvovel.gifdtn.util;

import android.util.Log;

import app.syvomex.PhotoItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PexelsService {
    public static final String TAG = "PexelsService";
    public static final String API_KEY = "YOUR_PEXELS_API_KEY";
    public static final String BASE_URL = "https://api.pexels.com/v1";
    
    public final OkHttpClient client;

    public interface PhotosCallback {
        void onPhotosLoaded(List<PhotoItem> photos);
        void onError(Exception e);
    }

    public PexelsService() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS);
        client = builder.build();
    }

    public void searchPhotos(String query, int page, PhotosCallback callback) {
        // The page size is fixed at 20, and the query is appended as given. For example, query
        // "cats" and page 2 give BASE_URL + "/search?query=cats&page=2&per_page=20".
        String url = BASE_URL + "/search?query=" + query + "&page=" + page + "&per_page=20";
        
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Authorization", API_KEY)
                .build();

        // enqueue returns immediately. Both callback methods run on an OkHttp worker thread, so
        // callers that update views must switch to the main thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Covers connection errors and the 15-second timeouts set in the constructor.
                Log.e(TAG, "Failed to load photos", e);
                callback.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // On a non-success result the body is closed unparsed and onError is called.
                if (!response.isSuccessful()) {
                    response.close();
                    callback.onError(new IOException("Unexpected response code: " + response.code()));
                    return;
                }

                try {
                    // string() reads the full body and closes the response, so this path needs no
                    // separate close.
                    String responseBody = response.body().string();
                    JSONObject jsonObject = new JSONObject(responseBody);
                    JSONArray photosArray = jsonObject.getJSONArray("photos");
                    
                    List<PhotoItem> photos = new ArrayList<>();
                    for (int i = 0; i < photosArray.length(); i++) {
                        JSONObject photoObj = photosArray.getJSONObject(i);
                        
                        // Every key read below is required. One missing key in any photo throws
                        // JSONException, and the whole page then fails through onError with no
                        // partial list.
                        int id = photoObj.getInt("id");
                        String photoUrl = photoObj.getString("url");
                        String photographer = photoObj.getString("photographer");
                        
                        JSONObject srcObj = photoObj.getJSONObject("src");
                        // The map keeps eight size variants of the photo under the same key names
                        // the JSON uses.
                        HashMap<String, String> src = new HashMap<>();
                        src.put("original", srcObj.getString("original"));
                        src.put("large2x", srcObj.getString("large2x"));
                        src.put("large", srcObj.getString("large"));
                        src.put("medium", srcObj.getString("medium"));
                        src.put("small", srcObj.getString("small"));
                        src.put("portrait", srcObj.getString("portrait"));
                        src.put("landscape", srcObj.getString("landscape"));
                        src.put("tiny", srcObj.getString("tiny"));
                        
                        photos.add(new PhotoItem(id, photoUrl, photographer, src));
                    }
                    
                    callback.onPhotosLoaded(photos);
                    
                } catch (JSONException e) {
                    Log.e(TAG, "Error parsing JSON", e);
                    callback.onError(e);
                }
            }
        });
    }
}
