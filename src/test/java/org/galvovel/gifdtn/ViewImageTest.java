/*
 * Exercises the ViewImage picture viewer under Robolectric: opening it with a link and an optional
 * category, sharing (download, choice dialog, chooser), favouriting, view and share counts on
 * StandInServer, the text-recognition hand-off, the first-run prompt, the rating snackbars, a
 * failed download and the banner. open() builds the activity from an intent and settles it;
 * share() taps the share button and polls until the download ends in a dialog or a toast. What the
 * viewer stores is read back through ImageRepository, FavoriteImageRepository and the grid
 * activities. Before each test the server is reset and FileProvider's static path cache is
 * emptied.
 */
package org.galvovel.gifdtn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.Arrays;
import java.util.Locale;

import org.galvovel.gifdtn.util.EditorImagem;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import xk.FavoriteImageRepository;
import xk.ImageRepository;

@RunWith(RobolectricTestRunner.class)
public class ViewImageTest {

    static final String LINK = "https://media.example/img/yellow-circle.png";

    @Before
    public void standIn() throws Exception {
        StandInServer.start();
        StandInServer.reset();
        Start.forgetSnackbars();
        // FileProvider keeps its paths per authority in a static map; each test has its own cache folder
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    static ViewImage open(String link, String categ) throws Exception {
        Intent intent = new Intent().putExtra("link", link);
        // With a null category the extra is left out altogether, which the fallback test relies
        // on; an empty string is still put.
        if (categ != null) {
            intent.putExtra("categ", categ);
        }
        ViewImage viewer = Robolectric.buildActivity(ViewImage.class, intent).setup().get();
        Start.settle(viewer, 2);
        return viewer;
    }

    /** Taps share and waits (up to 10 s) for the dialog the download ends in; null when it ends in a toast. */
    static AlertDialog share(ViewImage viewer) throws Exception {
        viewer.findViewById(R.id.btshare).performClick();
        // The loop stops at the first toast of the test, so once any toast has shown, a later call
        // returns null at once. ProgressDialog is a subclass of AlertDialog and is skipped as the
        // download in progress; isShowing skips the dialog of an earlier share, already closed by
        // its button.
        for (Instant end = Instant.now().plusSeconds(10); Instant.now().isBefore(end) && ShadowToast.getLatestToast() == null; ) {
            Start.settle(viewer, 1);
            Dialog d = ShadowDialog.getLatestDialog();
            if (d instanceof AlertDialog && !(d instanceof ProgressDialog) && d.isShowing()) {
                return (AlertDialog) d;
            }
        }
        return null;
    }

    @Test
    public void showsThePictureAndItsCategory() throws Exception {
        ViewImage viewer = open(LINK, "bom-dia");
        assertEquals("bom-dia", viewer.getSupportActionBar().getTitle());
        ImageView image = viewer.findViewById(R.id.imv1);
        assertTrue(String.valueOf(image.getDrawable()), image.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void shareDownloadsOffersAChooserAndRecordsSentOnce() throws Exception {
        ViewImage viewer = open(LINK, "bom-dia");
        AlertDialog dialog = share(viewer);
        // The download lands in the cache folder under a fixed name ending in .jpg whatever the
        // link, and its bytes must equal the PNG file the server sends for LINK.
        File file = new File(viewer.getCacheDir(), "ImagensBomDTNS/btn.jpg");
        assertTrue(Arrays.equals(Files.readAllBytes(Paths.get("stubs/data/img/yellow-circle.png")), Files.readAllBytes(file.toPath())));
        // Either button leads to the chooser: the negative one here, the positive one on the
        // second share below.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Start.settle(viewer, 0);
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("org.galvovel.gifdtn", uri.getAuthority());
        share(viewer).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Start.settle(viewer, 0);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(viewer).getNextStartedActivity().getAction());
        // Two shares of the same link leave one record in ImageRepository, so a repeated share
        // adds no second row.
        assertEquals(1, new ImageRepository(viewer).getAll().size());
        assertEquals(LINK, new ImageRepository(viewer).getAll().get(0).getLink());
    }

    @Test
    public void favouriteOnThenOffAfterConfirming() throws Exception {
        ViewImage viewer = open(LINK, "bom-dia");
        View fav = viewer.findViewById(R.id.btfav);
        fav.performClick();
        assertEquals(LINK, new FavoriteImageRepository(viewer).getAll().get(0).getLink());
        // getCreatedFromResId tells which resource the icon came from: the filled heart after
        // adding, the bordered one after removing.
        assertEquals(R.drawable.ic_favorite_white_24, shadowOf(((ImageView) fav).getDrawable()).getCreatedFromResId());
        fav.performClick();
        // A second tap only asks; the favourite stays until the dialog's positive button is
        // pressed.
        assertEquals(1, new FavoriteImageRepository(viewer).getAll().size());
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Start.settle(viewer, 0);
        assertTrue(new FavoriteImageRepository(viewer).getAll().isEmpty());
        assertEquals(R.drawable.ic_favorite_border_white_24, shadowOf(((ImageView) fav).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void viewAndShareCountsReachTheCounter() throws Exception {
        // Counts are read first and compared as differences, so the test holds whatever the
        // server's starting numbers for LINK are.
        int views = StandInServer.views(LINK), shares = StandInServer.shares(LINK);
        ViewImage viewer = open(LINK, "bom-dia");
        // Opening the viewer counts one view.
        assertEquals(views + 1, StandInServer.views(LINK));
        share(viewer).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Start.settle(viewer, 1);
        // Sharing counts one share and adds no further view.
        assertEquals(shares + 1, StandInServer.shares(LINK));
        assertEquals(views + 1, StandInServer.views(LINK));
    }

    @Test
    public void textRecognitionOpensTheEditorWithTexto() throws Exception {
        ViewImage viewer = open(LINK, "bom-dia");
        viewer.findViewById(R.id.button).performClick();
        Intent editor = shadowOf(viewer).getNextStartedActivity();
        assertEquals(EditorImagem.class.getName(), editor.getComponent().getClassName());
        assertEquals("", editor.getStringExtra("texto")); // no Play services here: the recogniser finds no text
    }

    @Test
    public void gridsListWhatTheViewerStoredAndOpenItAgain() throws Exception {
        Activity empty = Robolectric.buildActivity(Activity_env_image.class).setup().get();
        // Before any viewer has stored a picture, the sent-pictures grid shows its empty view with
        // this Portuguese text.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.emptyView).getVisibility());
        assertEquals("Nenhuma imagem enviada", ((TextView) empty.findViewById(R.id.emptyView)).getText().toString());
        ViewImage viewer = open(LINK, "bom-dia");
        viewer.findViewById(R.id.btfav).performClick();
        share(viewer).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The favourite and the sent picture made above each give one cell in their grid, and
        // tapping that cell reopens ViewImage with the same link.
        for (Class<? extends Activity> screen : Arrays.asList(Activity_fav_image.class, Activity_env_image.class)) {
            Activity grid = Robolectric.buildActivity(screen).setup().get();
            GridView lv = grid.findViewById(R.id.lv);
            assertEquals(1, lv.getAdapter().getCount());
            lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
            Intent again = shadowOf(grid).getNextStartedActivity();
            assertEquals(ViewImage.class.getName(), again.getComponent().getClassName());
            assertEquals(LINK, again.getStringExtra("link"));
        }
    }

    @Test
    public void firstRunTipShowsUntilItsTargetIsTapped() throws Exception {
        ViewImage viewer = open(LINK, "bom-dia");
        View prompt = viewer.findViewById(uk.co.samuelwall.materialtaptargetprompt.R.id.material_target_prompt_view);
        int[] at = new int[2];
        View target = viewer.findViewById(R.id.btshare);
        target.getLocationInWindow(at);
        // The centre of the share button in window coordinates; a press there on the prompt view
        // counts as tapping the prompt's target.
        float x = at[0] + target.getWidth() / 2f, y = at[1] + target.getHeight() / 2f;
        prompt.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // Tapping the target stores enviar as true in the user preferences, so a viewer opened
        // afterwards shows no prompt.
        assertTrue(viewer.getSharedPreferences("user", 0).getBoolean("enviar", false));
        ViewImage again = open(LINK, "bom-dia");
        assertNull(again.findViewById(uk.co.samuelwall.materialtaptargetprompt.R.id.material_target_prompt_view));
    }

    @Test
    public void likeAndDislikePromptsOpenStoreLinks() throws Exception {
        Locale before = Locale.getDefault();
        // The default locale is changed for this test only and put back in finally, so later tests
        // keep the JVM's own locale.
        Locale.setDefault(new Locale("pt", "BR"));
        try {
            ViewImage viewer = open(LINK, "bom-dia");
            viewer.findViewById(R.id.liked).performClick();
            Start.settle(viewer, 1);
            viewer.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
            // The first snackbar's action opens the store page of this app's package.
            assertEquals("market://details?id=org.galvovel.gifdtn", shadowOf(viewer).getNextStartedActivity().getDataString());
            // the first prompt leaves before the second comes: one queued behind it is held only weakly
            Start.settle(viewer, 1);
            viewer.findViewById(R.id.unliked).performClick();
            Start.settle(viewer, 1);
            viewer.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
            // The second snackbar's action opens a store page whose id has this prefix.
            assertTrue(shadowOf(viewer).getNextStartedActivity().getDataString().startsWith("market://details?id=com.example.apps."));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void failedDownloadSharesAndCountsNothing() throws Exception {
        ViewImage viewer = open(LINK, "bom-dia");
        // an earlier download's file stays in the cache folder
        share(viewer).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Start.settle(viewer, 1);
        // Takes the chooser started by the first share off the queue, so the null check below sees
        // only what the failed download starts.
        shadowOf(viewer).getNextStartedActivity();
        int shares = StandInServer.shares(LINK);
        // From here media requests fail, so the next share ends in the toast rather than a dialog.
        StandInServer.fail(StandInServer.MEDIA, true);
        assertNull(share(viewer));
        assertEquals("Seu aparelho ainda não é compatível, por favor nos desculpe.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(viewer).getNextStartedActivity());
        // The failed share is not counted, and the file left in the cache by the first share is
        // not sent.
        assertEquals(shares, StandInServer.shares(LINK));
    }

    @Test
    public void bannerIsSkippedWithNoadsAndTheCategoryFallsBack() throws Exception {
        // With no categ extra the title falls back to the static MainActivity.categoryName; it is
        // set back to null at the end so it does not carry into later tests.
        MainActivity.categoryName = "Bom dia";
        ViewImage viewer = open(LINK, null);
        assertEquals("Bom dia", viewer.getSupportActionBar().getTitle());
        assertTrue(((ViewGroup) viewer.findViewById(R.id.ads)).getChildAt(0) instanceof AdView);
        // noads in the code preferences makes a viewer opened afterwards leave the ads container
        // empty; commit writes it before the next open reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("code", 0).edit().putBoolean("noads", true).commit();
        assertEquals(0, ((ViewGroup) open(LINK, "").findViewById(R.id.ads)).getChildCount());
        MainActivity.categoryName = null;
    }
}
