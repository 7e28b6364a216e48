/*
 * Handles the chat-completions reply started by ApiKeyCallback. It pulls out the generated text,
 * puts it in the editor's text view and confirms with a localized toast. The editor, dialog and
 * language all come from the ApiKeyCallback instance it wraps. On success and on failure alike,
 * the progress dialog is dismissed on the UI thread.
 */
package org.galvovel.gifdtn.util;

import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChatResponseCallback implements Callback {

    public final ApiKeyCallback apiKeyCallback;

    public ChatResponseCallback(ApiKeyCallback apiKeyCallback) {
        this.apiKeyCallback = apiKeyCallback;
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        try {
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("Resposta de erro: " + response.code() + " " + response.message());
            }

            String responseBody = response.body().string();
            JSONObject responseJson = new JSONObject(responseBody);
            // Only the first choice is used. An empty 'choices' array, or a missing 'message' or
            // 'content', throws JSONException and falls to the catch below.
            JSONArray choices = responseJson.getJSONArray("choices");
            JSONObject firstChoice = choices.getJSONObject(0);
            JSONObject message = firstChoice.getJSONObject("message");
            // Trimming strips leading and trailing whitespace and newlines from the reply before
            // it is shown.
            final String content = message.getString("content").trim();

            apiKeyCallback.editorImagem.runOnUiThread(() -> {
                apiKeyCallback.dialog.dismiss();
                apiKeyCallback.editorImagem.textView.setText(content);

                // Mensagem de sucesso no idioma correto
                String successMsg;
                if (apiKeyCallback.language.startsWith("pt") || apiKeyCallback.language.startsWith("port")) {
                    successMsg = "Mensagem gerada com sucesso!";
                } else if (apiKeyCallback.language.startsWith("es") || apiKeyCallback.language.startsWith("spa")) {
                    successMsg = "¡Mensaje generado con éxito!";
                } else {
                    successMsg = "Message generated successfully!";
                }

                Toast.makeText(apiKeyCallback.editorImagem, successMsg, Toast.LENGTH_SHORT).show();
            });
        } catch (Exception e) {
            // Covers non-2xx statuses as well as malformed JSON. The toast shows the exception
            // message after a localized prefix.
            Log.e("Textos", "Erro ao processar resposta: " + e.getMessage());
            apiKeyCallback.editorImagem.runOnUiThread(() -> {
                apiKeyCallback.dialog.dismiss();

                String errorMsg;
                if (apiKeyCallback.language.startsWith("pt") || apiKeyCallback.language.startsWith("port")) {
                    errorMsg = "Erro: ";
                } else if (apiKeyCallback.language.startsWith("es") || apiKeyCallback.language.startsWith("spa")) {
                    errorMsg = "Error: ";
                } else {
                    errorMsg = "Error: ";
                }

                Toast.makeText(apiKeyCallback.editorImagem, errorMsg + e.getMessage(), Toast.LENGTH_SHORT).show();
            });
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Reached on a network failure such as a timeout. Unlike the other paths, the message here
        // always uses the Portuguese 'Erro: ' prefix.
        Log.e("Textos", "Falha na chamada da API: " + e.getMessage());
        apiKeyCallback.editorImagem.runOnUiThread(() -> {
            showNetworkError(apiKeyCallback.dialog, e);
        });
    }

    /**
     * Must run on the UI thread, because it dismisses the dialog and shows a toast.
     */
    private void showNetworkError(ProgressDialog progress, IOException error) {
        progress.dismiss();
        Toast.makeText(apiKeyCallback.editorImagem, "Erro: " + error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
