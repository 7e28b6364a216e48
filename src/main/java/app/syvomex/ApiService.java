/*
 * Fetches a list of user items from a remote endpoint and posts like, dislike and report counts
 * back to it, using Volley on both paths. fetchUsers appends the device language code to a decoded
 * base URL, decodes the body as UTF-8 and converts each JSON element through parseUsers and
 * fixEncoding into SentItem objects. Those objects are handed to an ApiCallback. updateLikeStatus
 * sends a form POST through this instance's own queue and reports the outcome with toasts. The
 * context passed to the constructor serves string lookups, toasts and queue creation.
 */
package app.syvomex;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.galvovel.gifdtn.R;
import org.galvovel.gifdtn.util.AppController;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import logging.ErrorLogger;
import model.SentItem;

public class ApiService {
    public static final String TAG = "ApiService";

    public Context context;
    /**
     * Created by the constructor and used only by updateLikeStatus. fetchUsers queues its request
     * on AppController's queue instead.
     */
    public RequestQueue requestQueue;

    public ApiService(Context context) {
        this.context = context;
        // A null BaseHttpStack lets Volley pick its default HTTP stack. The returned queue has
        // already been started.
        this.requestQueue = Volley.newRequestQueue(context, (BaseHttpStack) null);
    }

    /**
     * Receives fetchUsers results. onError gets a localized message on network failure or a fixed
     * text on parse failure.
     */
    public interface ApiCallback {
        void onSuccess(List<SentItem> users);
        void onError(String error);
    }

    /**
     * Método para corrigir problemas de codificação de caracteres
     * em textos com acentos e caracteres especiais
     */
    public final String fixEncoding(String text) {
        // Null or empty input is returned unchanged, so callers may pass optString results
        // directly.
        if (text == null || text.isEmpty()) {
            return text;
        }

        // Text is converted only if it contains one of the three marker characters and its Latin-1
        // bytes are valid UTF-8; any other text, such as a correct "Ângela", is returned as is.
        try {
            // Verifica se o texto parece estar corrompido
            if (text.contains("\u00c3") || text.contains("\u00e2") || text.contains("\u00c2")) {
                // Converte o texto para ISO-8859-1 e depois para UTF-8
                byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
                // The decoder from newDecoder throws on malformed bytes instead of substituting
                // characters, so invalid input falls to the catch and is returned unchanged.
                // Example: "Ã©" becomes Latin-1 bytes C3 A9, which decode as UTF-8 to "é".
                return StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(bytes)).toString();
            }

            return text;
        } catch (Exception e) {
            ErrorLogger.logError(e, new StringBuilder("Error fixing encoding: "), TAG);
            return text;
        }
    }

    /**
     * Obtém o código de idioma do dispositivo
     * @return "pt" para português, "es" para espanhol, "en" para inglês
     */
    public final String getLanguageCode() {
        // Only the language part of the default locale is used. Any language other than Portuguese
        // or Spanish, including an empty one, gives "en".
        String deviceLanguage = Locale.getDefault().getLanguage().toLowerCase();

        if (deviceLanguage.startsWith("pt") || deviceLanguage.startsWith("port")) {
            return "pt";
        } else if (deviceLanguage.startsWith("es") || deviceLanguage.startsWith("spani")) {
            return "es";
        } else {
            return "en";
        }
    }

    /**
     * Results arrive asynchronously through the listeners below. A parsing exception, or one
     * thrown from callback.onSuccess itself, is caught and turned into onError.
     */
    public void fetchUsers(final ApiCallback callback) {
        // Obter código de idioma
        String langCode = getLanguageCode();

        // Construir URL com parâmetro de idioma
        String baseUrl = Base64Utils.decodeBase64("aHR0cHM6Ly9kaWFsaW5kby5jb20vY2xvdWQvRGlhJTIwdGFyZGUlMjBub2l0ZSUyMGdpZnMvcGhwL2xpc3RVc2VyU2VudC5waHA/bGFuZz0=");
        // The code is concatenated without encoding. With a Spanish device this appends "es".
        String USERS_URL = baseUrl + langCode;

        // Criar requisição customizada para lidar com UTF-8
        JsonArrayRequest request = new JsonArrayRequest(USERS_URL,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        Log.d(TAG, "Server response: " + response.toString());

                        try {
                            // Exceptions thrown here and inside onSuccess reach the same catch.
                            List<SentItem> users = parseUsers(response);
                            callback.onSuccess(users);
                        } catch (Exception e) {
                            ErrorLogger.logError(e, new StringBuilder("Error parsing response: "), TAG);
                            callback.onError("Error parsing data");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "Request error: " + error.getMessage());
                        // Network, timeout and ParseError failures all map to the same localized
                        // string resource.
                        callback.onError(context.getString(R.string.erro_action));
                    }
                }) {
            @Override
            public Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
                try {
                    // Forçar decodificação UTF-8
                    String jsonString = new String(response.data, StandardCharsets.UTF_8);
                    // A body that is not a JSON array throws here and is reported as a ParseError.
                    JSONArray jsonArray = new JSONArray(jsonString);

                    // Montar a entrada de cache a partir dos cabeçalhos da resposta
                    Cache.Entry cacheEntry = HttpHeaderParser.parseCacheHeaders(response);
                    return Response.success(jsonArray, cacheEntry);

                } catch (Exception e) {
                    // Volley delivers this ParseError to onErrorResponse above, so the caller sees
                    // onError.
                    return Response.error(new ParseError(e));
                }
            }
        };

        // Adicionar à fila de requisições
        AppController.getInstance().addToRequestQueue(request);
    }

    /**
     * Each element must be a JSON object, or getJSONObject throws and aborts the whole list.
     * Missing fields fall back to "" or 0.
     */
    public final List<SentItem> parseUsers(JSONArray jsonArray) throws JSONException {
        List<SentItem> users = new ArrayList<>();

        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            SentItem user = new SentItem();

            // Aplica a correção de codificação para o username
            String username = jsonObject.optString("username", "");
            // Only the username is repaired. The image URL and token are copied as received.
            user.username = fixEncoding(username);

            // The JSON keys are lowercase ("urlimage", "tokenfb"), while the model fields are
            // camelCase.
            user.id = jsonObject.optInt("id", 0);
            user.urlImage = jsonObject.optString("urlimage", "");
            user.tokenFb = jsonObject.optString("tokenfb", "");
            user.liked = jsonObject.optInt("liked", 0);
            user.desliked = jsonObject.optInt("desliked", 0);
            user.denuncia = jsonObject.optInt("denuncia", 0);

            users.add(user);
        }

        return users;
    }

    /**
     * Any exception from building or showing the toast is logged and swallowed, so error reporting
     * never throws.
     */
    public final void showErrorToast() {
        try {
            Toast.makeText(context, context.getString(R.string.erro_action), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            ErrorLogger.logError(e, new StringBuilder("Error showing error toast: "), TAG);
        }
    }

    public final void showSuccessToast() {
        try {
            Toast.makeText(context, context.getString(R.string.thanks), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            ErrorLogger.logError(e, new StringBuilder("Error showing success toast: "), TAG);
        }
    }

    /**
     * Posts the counts as form fields. The row is identified by itemId and by the item's tokenFb,
     * sent as tokenfb.
     */
    public void updateLikeStatus(final int itemId, final int likes, final int dislikes,
                                 final String imageUrl, final int denuncia, final String tokenFb) {
        // The try covers only building and queueing the request. Network failures arrive later
        // through onErrorResponse.
        try {
            final String UPDATE_URL = Base64Utils.decodeBase64("aHR0cHM6Ly9kaWFsaW5kby5jb20vY2xvdWQvRGlhJTIwdGFyZGUlMjBub2l0ZSUyMGdpZnMvcGhwL2VkaXRMaWtlLnBocA==");
            Log.d(TAG, "Update URL: " + UPDATE_URL);

            StringRequest request = new StringRequest(
                    Request.Method.POST,
                    UPDATE_URL,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.d(TAG, "Like update response: " + response);

                            // Only a body that is literally "null" after trimming suppresses the
                            // toast. An empty body or any other text, such as "ok", still shows
                            // the success toast.
                            if (!"null".equals(response.trim())) {
                                showSuccessToast();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Log.e(TAG, "Error updating status: " + error.getMessage());
                            showErrorToast();
                        }
                    }
            ) {
                @Override
                public Map<String, String> getParams() {
                    // Values are sent stringified in the form-encoded POST body. A null tokenFb
                    // becomes "", so no null value reaches the encoder.
                    Map<String, String> params = new HashMap<>();
                    params.put("id", String.valueOf(itemId));
                    params.put("like", String.valueOf(likes));
                    params.put("deslike", String.valueOf(dislikes));
                    params.put("denuncia", String.valueOf(denuncia));
                    params.put("tokenfb", tokenFb != null ? tokenFb : "");
                    return params;
                }
            };

            // Adicionar à fila de requisições
            requestQueue.add(request);

        } catch (Exception e) {
            // Errors while building the request show the same error toast as network failures.
            Log.e(TAG, "Exception updating status: " + e.getMessage());
            showErrorToast();
        }
    }
}
