/*
 * Fetches JSON over HTTP GET and reads category and image data out of it with org.json. fetchJson
 * and fetchJsonForLanguage return the whole response body as one string, or null on any failure.
 * loadImages and loadImagesAsync pass that string to parseImageUrls and report through
 * ImagesCallback. findCategoryImage and extractGenre only parse JSON text the caller already
 * holds, so a fetch must come first. The methods share no state beyond the TAG used for logging.
 */
package org.galvovel.gifdtn.util;

import android.util.Log;

import app.syvomex.DateUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NetworkUtils {
    public static final String TAG = "NetworkUtils";
    
    /**
     * findCategoryImage calls one of these per call: onCategoryFound for a direct or fallback
     * match, onNotFound when neither matches, onError when parsing fails.
     */
    public interface CategoryCallback {
        void onCategoryFound(String titulo, String imagem, String linkOk);
        void onError(String message);
        void onNotFound();
    }
    
    public interface ImagesCallback {
        void onSuccess(List<String> images);
        void onError(String message);
    }

    /**
     * The search term is matched against "titulo", ignoring case, and the first match wins.
     * The third callback argument carries the "linkok" field.
     */
    public static void findCategoryImage(String jsonContent, String searchTerm, CategoryCallback callback) {
        try {
            JSONArray categoriesArray = new JSONArray(jsonContent);
            // The language is read before the loop even though only the fallback search uses it.
            String currentLanguage = DateUtils.getAppLanguage();
            boolean found = false;

            Log.d(TAG, "Searching for category: " + searchTerm);

            for (int i = 0; i < categoriesArray.length(); i++) {
                JSONObject categoryObj = categoriesArray.getJSONObject(i);
                // The "" default means an empty search term matches the first entry that has no
                // "titulo".
                String titulo = categoryObj.optString("titulo", "");
                
                Log.d(TAG, "Comparing with: " + titulo);
                
                if (titulo.equalsIgnoreCase(searchTerm)) {
                    String imagemOk = categoryObj.optString("imagemok", "");
                    // A non-empty "imagemok" wins over "imagem". For example, {"imagemok":"",
                    // "imagem":"a.png"} gives "a.png", and with both keys missing the image is "".
                    String imagem = imagemOk.isEmpty() ? categoryObj.optString("imagem", "") : imagemOk;
                    String linkOk = categoryObj.optString("linkok", "");
                    
                    callback.onCategoryFound(titulo, imagem, linkOk);
                    found = true;
                    break;
                }
            }

            // Se não encontrar, tenta a categoria padrão do idioma atual
            if (!found) {
                // The fallback depends on the device language from DateUtils.getAppLanguage(), not
                // on the search term. Any code other than "pt" or "es" gets the English
                // title. The callback receives this constant as the title rather than the stored
                // "titulo".
                String fallbackTitle;
                if (currentLanguage.equals("pt")) {
                    fallbackTitle = "Dias da semana";
                } else if (currentLanguage.equals("es")) {
                    fallbackTitle = "Dias de la semana";
                } else {
                    fallbackTitle = "Days of the week";
                }
                
                Log.d(TAG, "Trying fallback category: " + fallbackTitle);
                
                // The second pass rescans the whole array from index 0, so a fallback entry is
                // found wherever it sits.
                for (int i = 0; i < categoriesArray.length(); i++) {
                    JSONObject categoryObj = categoriesArray.getJSONObject(i);
                    String titulo = categoryObj.optString("titulo", "");
                    
                    if (titulo.equalsIgnoreCase(fallbackTitle)) {
                        String imagemOk = categoryObj.optString("imagemok", "");
                        String imagem = imagemOk.isEmpty() ? categoryObj.optString("imagem", "") : imagemOk;
                        String linkOk = categoryObj.optString("linkok", "");
                        
                        callback.onCategoryFound(fallbackTitle, imagem, linkOk);
                        found = true;
                        break;
                    }
                }
            }

            // Reached with found still false only when neither the search term nor the fallback
            // title matched any entry.
            if (!found) {
                callback.onNotFound();
            }

        } catch (JSONException e) {
            // Thrown when the text is not a JSON array or an element is not an object. In the
            // second case the scan stops there, and later entries are never checked.
            Log.e(TAG, "Error parsing JSON: " + e.getMessage());
            callback.onError("Error parsing JSON: " + e.getMessage());
        }
    }

    /**
     * Never returns null; failure or an unknown shape yields an empty list. Element 0 alone
     * decides the shape. Given [{"url":"u1","image":"i1"},{"url":"u2","image":"i2"}], the result
     * is [i1, i2]. If element 0 has "imagens", only that list is read and the other elements are
     * ignored.
     */
    public static List<String> parseImageUrls(String jsonContent) {
        List<String> imageUrls = new ArrayList<>();
        try {
            // The check is on the first character with no trimming, so text with leading
            // whitespace goes to the JSONObject branch. A null input throws NullPointerException,
            // which the JSONException catch does not cover.
            if (jsonContent.startsWith("[")) {
                JSONArray categoriesArray = new JSONArray(jsonContent);
                if (categoriesArray.length() > 0) {
                    JSONObject categoryObj = categoriesArray.getJSONObject(0);
                    if (categoryObj.has("imagens")) {
                        JSONArray list = categoryObj.getJSONArray("imagens");
                        for (int k = 0; k < list.length(); k++) {
                            imageUrls.add(list.getString(k));
                        }
                    } else if (categoryObj.has("url") && categoryObj.has("image")) {
                        for (int k = 0; k < categoriesArray.length(); k++) {
                            JSONObject imageObj = categoriesArray.getJSONObject(k);
                            imageUrls.add(imageObj.getString("image"));
                        }
                    }
                }
            } else {
                JSONObject categoryObj = new JSONObject(jsonContent);
                if (categoryObj.has("imagens")) {
                    JSONArray list = categoryObj.getJSONArray("imagens");
                    for (int k = 0; k < list.length(); k++) {
                        imageUrls.add(list.getString(k));
                    }
                }
            }
        } catch (JSONException e) {
            // URLs added before the exception stay in the returned list. For example, if the third
            // element lacks "image", the first two are still returned.
            Log.e(TAG, "Error parsing images JSON: " + e.getMessage());
        }
        return imageUrls;
    }

    /**
     * Blocks until the whole body is read, so on Android it must run off the main thread. readLine
     * drops the line breaks, and the lines are joined with nothing between them. Any failure
     * returns null after logging, including an HTTP error status, because getInputStream throws
     * for those.
     */
    public static String fetchJson(String urlString) {
        HttpURLConnection connection = null;
        BufferedReader reader = null;
        StringBuilder resultJson = new StringBuilder();
        
        try {
            URL url = new URL(urlString);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.connect();

            reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                resultJson.append(line);
            }
            return resultJson.toString();
        } catch (Exception e) {
            Log.e(TAG, "Error fetching JSON from URL: " + e.getMessage());
            return null;
        } finally {
            // The finally block runs after the return value is built, so disconnecting here does
            // not lose the result.
            if (connection != null) {
                connection.disconnect();
            }
            try {
                if (reader != null) reader.close();
            } catch (IOException e) {
                Log.e(TAG, "Error closing reader: " + e.getMessage());
            }
        }
    }
    
    /**
     * The URL is plain concatenation, so baseUrl must already end in "?" or "&". For example,
     * "…/cats?" with language "es" requests "…/cats?lang=es". Otherwise the method behaves the
     * same as fetchJson.
     */
    public static String fetchJsonForLanguage(String baseUrl, String language) {
        HttpURLConnection connection = null;
        BufferedReader reader = null;
        StringBuilder resultJson = new StringBuilder();
        
        try {
            URL url = new URL(baseUrl + "lang=" + language);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.connect();

            reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                resultJson.append(line);
            }
            return resultJson.toString();
        } catch (Exception e) {
            Log.e(TAG, "Error fetching JSON from URL: " + e.getMessage());
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            try {
                if (reader != null) reader.close();
            } catch (IOException e) {
                Log.e(TAG, "Error closing reader: " + e.getMessage());
            }
        }
    }

    /**
     * Runs entirely on the caller's thread. A null fetch and an empty list both end in onError,
     * and the catch also routes unchecked exceptions to onError.
     */
    public static void loadImages(String urlString, ImagesCallback callback) {
        try {
            String jsonContent = fetchJson(urlString);
            if (jsonContent == null) {
                callback.onError("Failed to fetch images JSON");
                return;
            }
            
            List<String> imageUrls = parseImageUrls(jsonContent);
            if (imageUrls != null && !imageUrls.isEmpty()) {
                callback.onSuccess(imageUrls);
            } else {
                callback.onError("No images found in category");
            }
        } catch (Exception e) {
            Log.e(TAG, "Error loading images: " + e.getMessage());
            callback.onError("Error: " + e.getMessage());
        }
    }
    
    /**
     * Each call creates its own single-thread executor, shut down once its task ends. The callback
     * methods run on that worker thread, not the caller's thread.
     */
    public static void loadImagesAsync(String urlString, ImagesCallback callback) {
        java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            try {
                String jsonContent = fetchJson(urlString);
                if (jsonContent == null) {
                    callback.onError("Failed to fetch images JSON");
                    return;
                }
                
                List<String> imageUrls = parseImageUrls(jsonContent);
                // parseImageUrls never returns null, so this branch always calls onSuccess, even
                // with an empty list. loadImages reports that case through onError instead.
                if (imageUrls != null) {
                    callback.onSuccess(imageUrls);
                } else {
                    callback.onError("No images found in category");
                }
            } catch (Exception e) {
                Log.e(TAG, "Error loading images: " + e.getMessage());
                callback.onError("Error: " + e.getMessage());
            }
        });
        // shutdown lets the already queued task finish and then ends the thread. It does not wait,
        // so the caller returns at once.
        executor.shutdown();
    }

    /**
     * Compares "title" exactly, case included, unlike the case-ignoring "titulo" match in
     * findCategoryImage. The first matching entry decides the result. The result is "" when no
     * entry matches, when the match has no "genre", or when parsing fails.
     */
    public static String extractGenre(String jsonContent, String title) {
        try {
            JSONArray categoriesArray = new JSONArray(jsonContent);
            for (int i = 0; i < categoriesArray.length(); i++) {
                JSONObject categoryObj = categoriesArray.getJSONObject(i);
                if (categoryObj.has("title") && categoryObj.getString("title").equals(title)) {
                    if (categoryObj.has("genre")) {
                        return categoryObj.getString("genre");
                    } else {
                        return "";
                    }
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, "Error extracting genre: " + e.getMessage());
        }
        return "";
    }
}
