/*
 * Tests the EditorImagem caption editor under Robolectric with native graphics, so views draw real
 * pixels and renders can be compared with Bitmap.sameAs. open() builds the activity from an intent
 * and settles it; render() draws a laid-out view into a new ARGB bitmap. The tests cover the
 * caption taken from the texto extra, the font, size, shadow and colour controls, the paged
 * picture search, the AI text button with its key and chat requests, and sharing the composed
 * picture through the chooser. StandInServer is started and reset before each test so hit counts
 * start from zero.
 */
package org.galvovel.gifdtn.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.adapters.FontListAdapter;
import app.syvomex.LabeledCount;

import org.galvovel.gifdtn.R;
import org.galvovel.gifdtn.Start;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EditorImagemTest {

    @Before
    public void standIn() {
        StandInServer.start();
        StandInServer.reset();
    }

    static EditorImagem open(Intent intent) throws Exception {
        EditorImagem editor = Robolectric.buildActivity(EditorImagem.class, intent).setup().get();
        Start.settle(editor, 1);
        return editor;
    }

    static Bitmap render(View view) {
        // The view must already be laid out, since a zero width or height makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void opensWithTheRecognisedTextInTheCaption() throws Exception {
        // ViewImage's text recognition sends every block with a leading space
        EditorImagem editor = open(new Intent().putExtra("texto", " Bom dia amigo"));
        // The extra's leading space is trimmed before the caption shows it.
        assertEquals("Bom dia amigo", ((TextView) editor.findViewById(R.id.ctext)).getText().toString());
    }

    @Test
    public void fontSizeShadowAndColourChangeTheCaption() throws Exception {
        EditorImagem editor = open(new Intent());
        MagicTextView caption = editor.findViewById(R.id.ctext);

        editor.findViewById(R.id.fontDropdown).performClick();
        GridView fonts = ShadowDialog.getLatestDialog().findViewById(R.id.gvfont);
        assertEquals(14, fonts.getCount());
        // Picking grid position 10 stores "11" under font2 in the biblia preferences, one more
        // than the position, and gives the caption a typeface other than the default.
        fonts.performItemClick(null, 10, 10);
        assertNotEquals(android.graphics.Typeface.DEFAULT, caption.getTypeface());
        assertEquals("11", editor.getSharedPreferences("biblia", 0).getString("font2", null));
        // filtered down to that font, its row still shows it as the chosen one
        List<LabeledCount> named = new ArrayList<>();
        for (int i = 0; i < 14; i++) {
            LabeledCount font = new LabeledCount("Fonte " + i);
            font.key = "asset://" + i; // filter() keeps only keys with "://"
            named.add(font);
        }
        FontListAdapter filtered = new FontListAdapter(editor, named);
        // The lower-case query still matches "Fonte 10", so row 0 of the filtered list is the font
        // picked at position 10; the label must follow the font, not the row index.
        filtered.filter("fonte 10");
        View row = filtered.getView(0, null, fonts);
        assertEquals(editor.getString(R.string.selecionado), ((TextView) row.findViewById(R.id.subt)).getText().toString());

        float size = caption.getTextSize();
        editor.findViewById(R.id.increaseFontSize).performClick();
        assertTrue(caption.getTextSize() > size);
        // Tapping the caption opens the size dialog; one tap on its minus button shows 31, and its
        // OK button copies that value to the font size slider.
        caption.performClick();
        Dialog sizeDialog = ShadowDialog.getLatestDialog();
        sizeDialog.findViewById(R.id.fabmenos).performClick();
        assertEquals("31", ((TextView) sizeDialog.findViewById(R.id.tnum)).getText().toString());
        sizeDialog.findViewById(R.id.fok).performClick();
        assertEquals(31f, ((Slider) editor.findViewById(R.id.fontSizeSlider)).getValue(), 0f);

        Start.settle(editor, 0);
        Bitmap plain = render(caption);
        ((SwitchMaterial) editor.findViewById(R.id.shadowSwitch)).setChecked(true);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.shadowOpacityContainer).getVisibility());
        Bitmap shadowed = render(caption);
        // Turning the shadow on shows the opacity controls and changes the drawn caption.
        assertFalse(plain.sameAs(shadowed));
        ((Slider) editor.findViewById(R.id.shadowOpacitySlider)).setValue(0);
        // At opacity 0 the shadow draws nothing, so the render matches the plain one exactly.
        assertTrue(plain.sameAs(render(caption)));

        RecyclerView colours = editor.findViewById(R.id.colorsRecyclerView);
        colours.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.colorView).performClick();
        // The swatch at adapter position 2 sets red as the caption colour.
        assertEquals(Color.RED, caption.getCurrentTextColor());
    }

    @Test
    public void pictureSearchPagesAndATapSetsTheBackground() throws Exception {
        EditorImagem editor = open(new Intent());
        ((BottomNavigationView) editor.findViewById(R.id.bottom_img)).setSelectedItemId(R.id.tab_images);
        EditText search = editor.findViewById(R.id.searchInput);
        RecyclerView grid = editor.findViewById(R.id.imagesRecyclerView);
        search.setText("flower sea");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Start.settle(editor, 2);
        // The first search request returns a page of 20 results.
        assertEquals(20, grid.getAdapter().getItemCount());

        // Scrolling to the last of the 20 loads the next page, bringing the list to 30, ten more,
        // with a second photos request.
        grid.scrollToPosition(19);
        Start.settle(editor, 2);
        assertEquals(30, grid.getAdapter().getItemCount());
        assertEquals(2, StandInServer.hits(StandInServer.PHOTOS));

        // a new search starts again from an empty list and page 1
        search.setText("heart");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Start.settle(editor, 2);
        // heart gives 7 items rather than 37, showing the earlier 30 were dropped.
        assertEquals(7, grid.getAdapter().getItemCount());

        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Start.settle(editor, 2);
        // Tapping the first result loads that picture into the background image.
        assertTrue(((ImageView) editor.findViewById(R.id.imageedt)).getDrawable() instanceof BitmapDrawable);
    }

    static void askAi(EditorImagem editor, String topic, String recipient) throws Exception {
        editor.findViewById(R.id.generateAiButton).performClick();
        // The AI dialog is the latest shown; topic and recipient go into its two fields before its
        // OK button sends the request.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtedt)).setText(topic);
        ((EditText) dialog.findViewById(R.id.edtnome)).setText(recipient);
        dialog.findViewById(R.id.fabok).performClick();
        Start.settle(editor, 3);
    }

    @Test
    public void aiButtonPutsTheGeneratedTextInTheCaption() throws Exception {
        EditorImagem editor = open(new Intent());
        askAi(editor, "Bom dia", "Ana");
        // The generated text opens with the recipient and the topic, and exactly one chat request
        // is made.
        assertTrue(editor.textView.getText().toString().startsWith("For Ana: Bom dia!"));
        assertEquals(1, StandInServer.hits(StandInServer.CHAT));
    }

    @Test
    public void aRefusedKeyShowsTheErrorToast() throws Exception {
        EditorImagem editor = open(new Intent());
        // A failed key request stops before any chat request, shows the status in the toast and
        // leaves the caption at its default text.
        StandInServer.fail(StandInServer.KEY, true);
        askAi(editor, "Bom dia", "");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error: Erro ao buscar API key: 503"));
        assertEquals(0, StandInServer.hits(StandInServer.CHAT));
        assertEquals("Digite sua mensagem", editor.textView.getText().toString());
    }

    @Test
    public void shareOffersAChooserWithTheComposedPicture() throws Exception {
        EditorImagem editor = open(new Intent().putExtra("texto", "Boa noite"));
        View picture = editor.findViewById(R.id.rlimage);
        editor.findViewById(R.id.fabshare).performClick();
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("org.galvovel.gifdtn", uri.getAuthority());
        // file_paths.xml maps "cache" to the cache folder (the JVM can't open the provider's descriptor)
        byte[] png = Files.readAllBytes(new File(editor.getCacheDir(), uri.getPath().replaceFirst("^/cache/", "")).toPath());
        Bitmap shared = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertNotNull(shared);
        // The shared PNG must match, pixel for pixel, a fresh render of the rlimage layout, so the
        // file holds the picture as composed on screen.
        assertTrue(shared.sameAs(render(picture)));
    }
}
