/*
 * Runs the second stage of a two-request chain that writes an inspirational text. It reads the key
 * server's reply to get an API key, builds a chat-completions prompt in the chosen language from
 * topic and audience, and posts it with that key. The reply goes to ChatResponseCallback, which
 * reads this object's editor, dialog and language fields. Every failure path dismisses the
 * progress dialog and shows a toast on the UI thread.
 */
package org.galvovel.gifdtn.util;

import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiKeyCallback implements Callback {

    public final EditorImagem editorImagem;
    public final ProgressDialog dialog;
    /**
     * Language is matched by prefix: 'pt' or 'port' selects Portuguese, 'es' or 'spa' selects
     * Spanish, and anything else gets English. The match is case-sensitive, so 'PT' falls through
     * to English.
     */
    public final String language;
    /**
     * An empty audience drops the 'for ...' clause from the prompt.
     */
    public final String audience;
    public final String topic;

    public ApiKeyCallback(EditorImagem editorImagem, ProgressDialog dialog, String language, String audience, String topic) {
        this.editorImagem = editorImagem;
        this.dialog = dialog;
        this.language = language;
        this.audience = audience;
        this.topic = topic;
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        try {
            // A non-2xx reply becomes an exception, so the outer catch dismisses the dialog and
            // reports it.
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("Erro ao buscar API key: " + response.code() + " " + response.message());
            }
            String json = response.body().string();
            JSONObject jsonObject = new JSONObject(json);

            // The key server's JSON must hold a boolean 'success'. When it is false, its 'error'
            // text, or a default, becomes the toast message. A missing 'success' or 'apikey' key
            // throws JSONException, which the outer catch also handles.
            if (!jsonObject.getBoolean("success")) {
                throw new IOException("Erro do servidor: " + jsonObject.optString("error", "Erro desconhecido"));
            }

            String apiKey = jsonObject.getString("apikey");

            // Montar prompt e payload
            String promptText;
            // Example: language 'pt-BR', topic 'amizade' and an empty audience give the Portuguese
            // prompt without the 'para' part.
            if (language.startsWith("pt") || language.startsWith("port")) {
                promptText = audience.isEmpty()
                        ? "Crie uma mensagem de '" + topic + "'. Linda mensagem inspiradora, que faça refletir. Em no máximo 4 linhas."
                        : "Crie uma mensagem de '" + topic + "' para '" + audience + "'. Linda mensagem inspiradora, que faça refletir. Em no máximo 4 linhas.";
            } else if (language.startsWith("es") || language.startsWith("spa")) {
                promptText = audience.isEmpty()
                        ? "Crea un mensaje de '" + topic + "'. Un hermoso mensaje inspirador que haga reflexionar. En un máximo de 4 líneas."
                        : "Crea un mensaje de '" + topic + "' para '" + audience + "'. Un hermoso mensaje inspirador que haga reflexionar. En un máximo de 4 líneas.";
            } else {
                promptText = audience.isEmpty()
                        ? "Create a message about '" + topic + "'. A beautiful inspirational message that makes one reflect. In a maximum of 4 lines."
                        : "Create a message about '" + topic + "' for '" + audience + "'. A beautiful inspirational message that makes one reflect. In a maximum of 4 lines.";
            }

            String systemMessage;
            if (language.startsWith("pt") || language.startsWith("port")) {
                systemMessage = "Você é um assistente útil que cria mensagens curtas e inspiradoras.";
            } else if (language.startsWith("es") || language.startsWith("spa")) {
                systemMessage = "Eres un asistente útil que crea mensajes cortos e inspiradores.";
            } else {
                systemMessage = "You are a helpful assistant that creates short, inspirational messages.";
            }

            // The chat request holds a system message that sets the assistant's role and a user
            // message carrying the prompt. max_tokens 50 keeps the reply short and temperature 0.7
            // allows some variation between runs.
            JSONObject payload = new JSONObject();
            try {
                payload.put("model", "gpt-4o-mini-2024-07-18");
                JSONArray messages = new JSONArray();

                JSONObject sysMsg = new JSONObject();
                sysMsg.put("role", "system");
                sysMsg.put("content", systemMessage);
                messages.put(sysMsg);

                JSONObject userMsg = new JSONObject();
                userMsg.put("role", "user");
                userMsg.put("content", promptText);
                messages.put(userMsg);

                payload.put("messages", messages);
                payload.put("max_tokens", 50);
                payload.put("temperature", 0.7);
            } catch (JSONException e) {
                throw new IOException("Erro ao preparar requisição: " + e.getMessage());
            }

            RequestBody body = RequestBody.create(
                    MediaType.get("application/json; charset=utf-8"),
                    payload.toString()
            );

            Request request = new Request.Builder()
                    .url("https://api.openai.com/v1/chat/completions")
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Authorization", "Bearer " + apiKey)
                    .post(body)
                    .build();

            // A fresh client with 30-second connect, read and write timeouts is built for this one
            // call.
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                    .connectTimeout(30L, TimeUnit.SECONDS)
                    .readTimeout(30L, TimeUnit.SECONDS)
                    .writeTimeout(30L, TimeUnit.SECONDS);

            // The call is asynchronous, so this method returns at once. The dialog stays open
            // until ChatResponseCallback dismisses it.
            clientBuilder.build().newCall(request).enqueue(new ChatResponseCallback(this));

        } catch (Exception e) {
            // Catching Exception covers IOException, JSONException and runtime errors alike.
            // OkHttp calls this method on a background thread, so the dialog and toast are handled
            // through runOnUiThread.
            Log.e("Textos", "Erro: " + e.getMessage());
            editorImagem.runOnUiThread(() -> {
                dialog.dismiss();

                String msgErro;
                // Spanish and the default branch share the same 'Error: ' prefix.
                if (language.startsWith("pt") || language.startsWith("port")) {
                    msgErro = "Erro: ";
                } else if (language.startsWith("es") || language.startsWith("spa")) {
                    msgErro = "Error: ";
                } else {
                    msgErro = "Error: ";
                }

                Toast.makeText(editorImagem, msgErro + e.getMessage(), Toast.LENGTH_SHORT).show();
            });
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Called when the key request got no reply at all, such as on a timeout or with no
        // connection. The localized prefix names the key fetch as the failing step.
        Log.e("Textos", "Falha ao buscar API key: " + e.getMessage());
        editorImagem.runOnUiThread(() -> {
            dialog.dismiss();

            String msgErro;
            if (language.startsWith("pt") || language.startsWith("port")) {
                msgErro = "Erro ao buscar API key: ";
            } else if (language.startsWith("es") || language.startsWith("spa")) {
                msgErro = "Error al obtener API key: ";
            } else {
                msgErro = "Error fetching API key: ";
            }

            Toast.makeText(editorImagem, msgErro + e.getMessage(), Toast.LENGTH_SHORT).show();
        });
    }
}
