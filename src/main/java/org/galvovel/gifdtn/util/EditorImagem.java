package org.galvovel.gifdtn.util;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.ContentImageEditBinding;

/**
 * The picture editor: a caption over a picture. Started by NewMain, MainActivity and ViewImage (the
 * last with extra "texto", the recognised text, which becomes the caption).
 */
public class EditorImagem extends AppCompatActivity {

    /** The caption; ChatResponseCallback writes the AI text here. */
    public TextView textView;

    private final PexelsService imageSearchClient = new PexelsService();

    public static PexelsService getImageSearchClient(EditorImagem editor) {
        return editor.imageSearchClient;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContentImageEditBinding binding = ContentImageEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        textView = binding.ctext;

        String texto = getIntent().getStringExtra("texto");
        if (texto != null && !texto.trim().isEmpty()) {
            textView.setText(texto.trim());
        }
    }
}
