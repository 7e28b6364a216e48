/*
 * Builds the caption editor: onCreate inflates a text panel and a picture panel into one
 * container, and the bottom tabs toggle which one is visible. The text panel restyles the caption
 * view (text, font, size, colour or gradient, shadow). It can also ask for an AI caption by
 * fetching a key with OkHttp and handing the next step to ApiKeyCallback. The picture panel
 * searches photos through PexelsService; LoadImagesCallback and EndlessScrollListener share its
 * photos list and adapter, and a tapped photo becomes the background. Share draws the composed
 * layout into a PNG and sends it through a FileProvider URI.
 */
package org.galvovel.gifdtn.util;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdLoader;
import app.adapters.ColorAdapter;
import app.adapters.FontListAdapter;
import app.adapters.GradientAdapter;
import app.adapters.PhotoAdapter;
import app.binding.ContentImageEditBinding;
import app.binding.CustomEdtBinding;
import app.binding.FontDialogBinding;
import app.binding.LayoutImagesToolsBinding;
import app.binding.LayoutTextToolsBinding;
import app.binding.SizeDialogBinding;
import app.syvomex.DateUtils;
import app.syvomex.ImageLoader;
import app.syvomex.LabeledCount;
import app.syvomex.PhotoItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.galvovel.gifdtn.Activity_env_image;
import org.galvovel.gifdtn.MainActivity;
import org.galvovel.gifdtn.R;

/**
 * The picture editor: a caption over a picture. Started by NewMain, MainActivity and ViewImage (the
 * last with extra "texto", the recognised text, which becomes the caption). The tabs of bottom_img
 * show the text tools (layout_text_tools) or the picture tools (layout_images_tools).
 */
public class EditorImagem extends AppCompatActivity {

    /** The AI key server; the code names none, so this is a placeholder address. */
    public static final String KEY_URL = "https://files.example/apikey";

    /** FontListAdapter's rows: row 0 is Typeface.DEFAULT, the others these asset fonts. */
    public static final String[] FONTS = {null, "default.ttf", "defaultbold.otf", "font_um.otf", "escrita.ttf",
            "cincoacordo.otf", "6acucar.ttf", "7droidserif.ttf", "8escrevendonapraia.otf", "9escrita.ttf",
            "10impacto.ttf", "11incredible.otf", "12eroboblack.ttf", "13sejabemvindo.ttf"};

    /**
     * These are the swatch colours for ColorAdapter, in the order shown. Each is a full ARGB int
     * with its alpha included, as setTextColor expects.
     */
    public static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN,
            Color.CYAN, Color.BLUE, Color.MAGENTA, 0xFFFF9800, 0xFF795548};

    /**
     * Each pair is the colour array of a left-to-right LinearGradient. With null positions the two
     * colours are spread evenly across the caption's width.
     */
    public static final List<int[]> GRADIENTS = Arrays.asList(new int[]{0xFFFF5F6D, 0xFFFFC371},
            new int[]{0xFF2193B0, 0xFF6DD5ED}, new int[]{0xFF8E2DE2, 0xFF4A00E0}, new int[]{0xFF11998E, 0xFF38EF7D},
            new int[]{0xFFF7971E, 0xFFFFD200});

    /** The caption; ChatResponseCallback writes the AI text here. */
    public TextView textView;

    /**
     * Each editor has one search client, and getImageSearchClient lets code that holds the editor
     * use this same instance.
     */
    private final PexelsService imageSearchClient = new PexelsService();
    /**
     * This is the single result list shared by the adapter, LoadImagesCallback and
     * EndlessScrollListener. search clears it in place, so all of them keep seeing the same list.
     */
    private final List<PhotoItem> photos = new ArrayList<>();

    private ContentImageEditBinding binding;
    private LayoutTextToolsBinding textTools;
    private LayoutImagesToolsBinding imagesTools;
    private EndlessScrollListener scrollListener;
    private LoadImagesCallback loadCallback;

    public static PexelsService getImageSearchClient(EditorImagem editor) {
        return editor.imageSearchClient;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_edit);
        // The content is bound from the view tree set just above, so setContentView must run first
        // or contentRoot would not be found.
        binding = ContentImageEditBinding.bind(findViewById(R.id.contentRoot));
        // This is the same view as binding.ctext, which updateShadow uses directly. The text
        // watcher and ChatResponseCallback write through this field.
        textView = binding.ctext;
        textTools = LayoutTextToolsBinding.inflate(getLayoutInflater(), binding.relativeLayout, true);
        // Both panels attach to the same relativeLayout, and the picture panel starts hidden so
        // the text tools show first.
        imagesTools = LayoutImagesToolsBinding.inflate(getLayoutInflater(), binding.relativeLayout, true);
        imagesTools.getRoot().setVisibility(View.GONE);
        binding.bottomImg.setOnItemSelectedListener(item -> {
            // Any tab other than tab_images shows the text tools. Returning true marks the item as
            // selected.
            boolean images = item.getItemId() == R.id.tab_images;
            textTools.getRoot().setVisibility(images ? View.GONE : View.VISIBLE);
            imagesTools.getRoot().setVisibility(images ? View.VISIBLE : View.GONE);
            return true;
        });
        // Both setup methods read binding, textView and the two panels, so they must come after
        // the lines above.
        setUpTextTools();
        setUpImageTools();

        binding.fabShare.setOnClickListener(v -> share());
        binding.fabEnv.setOnClickListener(v -> startActivity(new Intent(this, Activity_env_image.class)));
        binding.fabMsg.setOnClickListener(v -> startActivity(new Intent(this, MainActivity.class)));
        // The banner loads unless noads in the "code" preferences is true; a missing key counts as
        // false.
        if (!getSharedPreferences("code", MODE_PRIVATE).getBoolean("noads", false)) {
            AdLoader.loadBanner(this, "YOUR_BANNER_AD_UNIT_ID", binding.ad);
        }

        String texto = getIntent().getStringExtra("texto");
        // This runs after setUpTextTools, so the watcher is already attached and copies the
        // trimmed text into the caption. A blank extra leaves the input empty.
        if (texto != null && !texto.trim().isEmpty()) {
            textTools.textInput.setText(texto.trim());
        }
    }

    private void setUpTextTools() {
        textTools.textInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copies the whole input on every edit rather than only the changed range.
                textView.setText(s.toString());
            }
        });

        // The choice is stored 1-based as a string, so the default "1" opens at position 0, the
        // system default typeface. showFontDialog writes position + 1 back.
        String font = getSharedPreferences("biblia", MODE_PRIVATE).getString("font2", "1");
        applyFont(Integer.parseInt(font) - 1);
        textTools.fontDropdown.setOnClickListener(v -> showFontDialog());

        // setTextSize(float) takes scaled pixels. The +/- buttons and the size dialog only move
        // the slider, and this listener is what resizes the caption.
        textTools.fontSizeSlider.addOnChangeListener((slider, value, fromUser) -> textView.setTextSize(value));
        // Steps by 2; setTextSize rounds the value and clamps it to the slider's range.
        textTools.increaseFontSize.setOnClickListener(v -> setTextSize(textTools.fontSizeSlider.getValue() + 2));
        textTools.decreaseFontSize.setOnClickListener(v -> setTextSize(textTools.fontSizeSlider.getValue() - 2));
        textView.setOnClickListener(v -> showSizeDialog());

        // The switch and the opacity slider both lead to updateShadow, which rereads both
        // controls.
        textTools.shadowSwitch.setOnCheckedChangeListener((button, checked) -> updateShadow());
        textTools.shadowOpacitySlider.addOnChangeListener((slider, value, fromUser) -> updateShadow());

        RecyclerView colors = textTools.getRoot().findViewById(R.id.colorsRecyclerView);
        colors.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        colors.setAdapter(new ColorAdapter(COLORS, color -> {
            // The shader is cleared first because a shader on the paint overrides the plain text
            // colour.
            textView.getPaint().setShader(null);
            textView.setTextColor(color);
        }));
        RecyclerView gradients = textTools.getRoot().findViewById(R.id.gradientsRecyclerView);
        gradients.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        gradients.setAdapter(new GradientAdapter(GRADIENTS, gradient -> {
            // The gradient spans the caption's width at the moment of the tap and is not
            // recomputed if the width changes later. Math.max keeps the span at least 1 px while
            // the view is unmeasured and getWidth() is 0.
            textView.getPaint().setShader(new LinearGradient(0, 0, Math.max(1, textView.getWidth()), 0,
                    gradient, null, Shader.TileMode.CLAMP));
            // Changing the paint's shader does not by itself trigger a redraw.
            textView.invalidate();
        }));

        textTools.generateAiButton.setOnClickListener(v -> showAiDialog());
    }

    /** A position outside FONTS (a stale saved choice) is the default font. */
    private void applyFont(int position) {
        // For example, a saved "0" gives -1 and a saved "20" gives 19, past the 14 entries; both
        // fall back to position 0.
        if (position < 0 || position >= FONTS.length) {
            position = 0;
        }
        // FONTS[0] is null and is never read, because position 0 always maps to Typeface.DEFAULT.
        // Other positions load the asset file again on each call.
        Typeface typeface = position == 0 ? Typeface.DEFAULT : Typeface.createFromAsset(getAssets(), FONTS[position]);
        textView.setTypeface(typeface);
        textTools.fontDropdown.setTypeface(typeface);
        textTools.fontDropdown.setText(fontName(position));
    }

    private static String fontName(int position) {
        // Labels come from the position, not the file name: position 3 shows as "Fonte 3".
        return position == 0 ? "Padrão" : "Fonte " + position;
    }

    private void showFontDialog() {
        List<LabeledCount> fonts = new ArrayList<>();
        // There is one row per FONTS entry, so a clicked row position is also the FONTS index.
        for (int i = 0; i < FONTS.length; i++) {
            fonts.add(new LabeledCount(fontName(i)));
        }
        FontDialogBinding fontDialog = FontDialogBinding.inflate(getLayoutInflater());
        fontDialog.gvfont.setAdapter(new FontListAdapter(this, fonts));
        Dialog dialog = new AlertDialog.Builder(this).setView(fontDialog.getRoot()).show();
        fontDialog.gvfont.setOnItemClickListener((parent, view, position, id) -> {
            // Saved as position + 1 to match the 1-based read in setUpTextTools.
            getSharedPreferences("biblia", MODE_PRIVATE).edit().putString("font2", String.valueOf(position + 1)).apply();
            applyFont(position);
            dialog.dismiss();
        });
    }

    private void setTextSize(float size) {
        // Rounds to a whole size and clamps it to the slider's range. With a range of 10 to 60,
        // for example, 59.4 plus 2 rounds to 61 and is set as 60.
        textTools.fontSizeSlider.setValue(Math.max(textTools.fontSizeSlider.getValueFrom(),
                Math.min(textTools.fontSizeSlider.getValueTo(), Math.round(size))));
    }

    private void showSizeDialog() {
        SizeDialogBinding sizeDialog = SizeDialogBinding.inflate(getLayoutInflater());
        // A one-element array lets the click lambdas change the count. The count has no bound
        // while the dialog is open and is only clamped when OK applies it.
        int[] size = {Math.round(textTools.fontSizeSlider.getValue())};
        sizeDialog.tnum.setText(String.valueOf(size[0]));
        Dialog dialog = new AlertDialog.Builder(this).setView(sizeDialog.getRoot()).show();
        sizeDialog.fabmais.setOnClickListener(v -> sizeDialog.tnum.setText(String.valueOf(++size[0])));
        sizeDialog.fabmenos.setOnClickListener(v -> sizeDialog.tnum.setText(String.valueOf(--size[0])));
        // Only OK applies the count to the slider, which then resizes the caption; fclose discards
        // it.
        sizeDialog.fok.setOnClickListener(v -> {
            setTextSize(size[0]);
            dialog.dismiss();
        });
        sizeDialog.fclose.setOnClickListener(v -> dialog.dismiss());
    }

    private void updateShadow() {
        boolean on = textTools.shadowSwitch.isChecked();
        // The opacity controls are shown only while the shadow is on.
        textTools.shadowOpacityContainer.setVisibility(on ? View.VISIBLE : View.GONE);
        if (on) {
            // Treats the slider value as a percentage of 255: 50 gives 127.5, which rounds to 128.
            int alpha = Math.round(textTools.shadowOpacitySlider.getValue() * 255 / 100);
            // Radius 8 and offset 4, 4 are fixed; only the alpha of the black shadow changes.
            binding.ctext.setOuterShadow(8, 4, 4, Color.argb(alpha, 0, 0, 0));
        } else {
            binding.ctext.clearOuterShadow();
        }
    }

    private void showAiDialog() {
        CustomEdtBinding edt = CustomEdtBinding.inflate(getLayoutInflater());
        Dialog dialog = new AlertDialog.Builder(this).setView(edt.getRoot()).show();
        edt.fabOk.setOnClickListener(v -> {
            String topic = edt.edtEdt.getText().toString().trim();
            if (topic.isEmpty()) {
                // An empty topic keeps the dialog open and shows an error on the field.
                edt.edtEdt.setError("Digite o assunto");
                return;
            }
            dialog.dismiss();
            // The progress dialog is passed on to ApiKeyCallback; nothing in this class dismisses
            // it.
            ProgressDialog progress = ProgressDialog.show(this, null, "Gerando mensagem...", true);
            // enqueue runs the key request off the main thread. The app language, the trimmed name
            // and the topic travel with the callback for the next step.
            new OkHttpClient().newCall(new Request.Builder().url(KEY_URL).build()).enqueue(new ApiKeyCallback(
                    this, progress, DateUtils.getAppLanguage(), edt.edtNome.getText().toString().trim(), topic));
        });
    }

    private void setUpImageTools() {
        // A tapped photo's "large" URL becomes the background. If the map has no such entry, the
        // URL is null and ImageLoader shows its grey placeholder.
        PhotoAdapter photoAdapter = new PhotoAdapter(photos,
                photo -> ImageLoader.load(this, photo.getUrls().get("large"), "fundo", binding.imageEdt));
        // Both paging objects share the photos list, the adapter and the loading indicator with
        // this screen.
        loadCallback = new LoadImagesCallback(this, photos, photoAdapter, imagesTools.loadingIndicator,
                imagesTools.emptyStateView);
        scrollListener = new EndlessScrollListener(this, imagesTools.searchInput, imagesTools.loadingIndicator,
                photos, photoAdapter);
        imagesTools.imagesRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        imagesTools.imagesRecyclerView.setAdapter(photoAdapter);
        imagesTools.imagesRecyclerView.addOnScrollListener(scrollListener);
        // Any editor action, not only the search key, starts a new search, and returning true
        // consumes the event.
        imagesTools.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            search();
            return true;
        });
    }

    /** A new search: the list is cleared and the paging reset before the first page is asked for. */
    private void search() {
        String query = imagesTools.searchInput.getText().toString().trim();
        photos.clear();
        // The adapter is told at once, so the grid empties before the new request is sent.
        imagesTools.imagesRecyclerView.getAdapter().notifyDataSetChanged();
        // Paging restarts at page 1 and the loading flag is dropped, so state from the previous
        // query does not carry over.
        scrollListener.page = 1;
        scrollListener.isLoading = false;
        imagesTools.loadingIndicator.setVisibility(View.VISIBLE);
        // An empty query searches for "background" instead.
        imageSearchClient.searchPhotos(query.isEmpty() ? "background" : query, 1, loadCallback);
    }

    /** Shares the composed picture (rlimage drawn into a PNG in the cache) through the FileProvider. */
    private void share() {
        // The bitmap copies rlImage at its current size, so the layout must already be measured;
        // createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(binding.rlImage.getWidth(), binding.rlImage.getHeight(),
                Bitmap.Config.ARGB_8888);
        binding.rlImage.draw(new Canvas(bitmap));
        // The file name is fixed, so each share overwrites the previous picture in the cache.
        File file = new File(getCacheDir(), "editor.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Toast.makeText(this, "Erro: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        // The authority must match the FileProvider the app declares for this cache file.
        Uri uri = FileProvider.getUriForFile(this, "org.galvovel.gifdtn", file);
        // The read grant on the chooser intent lets the chosen app open the content URI.
        startActivity(new ShareCompat.IntentBuilder(this)
                .setType("image/png")
                .setStream(uri)
                .setChooserTitle("Compartilhar usando...")
                .createChooserIntent()
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }
}
