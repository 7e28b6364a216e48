/*
 * Drives MainActivity, the messages browser, with Robolectric against StandInServer. It covers the
 * category list and its language, the retry, sub-menu, picture grid and viewer, search, and
 * pull-to-refresh. It also covers back handling and the exit dialog, the bottom and FAB buttons,
 * the rating and help dialogs, first-run prompts and ads. Most cases seed preferences as a
 * returning user, build the activity through start, then wait with until while background loads
 * finish. The rating sequence lives in prefere/aval, and the dialog cases check how each answer
 * moves it.
 */
package org.galvovel.gifdtn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.adapters.ImageGridAdapter;
import models.ImageEntry;
import com.google.android.gms.ads.AdView;
import standin.StandInServer;

/** MainActivity, the messages browser, as NewMain opens it (no extras), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Read when the case object is built, before any case changes it, so restoreLocale can put
     * back the JVM default; the language case switches it to Spanish.
     */
    private final Locale device = Locale.getDefault();

    @Before
    public void standIn() throws Exception {
        StandInServer.start();
        StandInServer.reset();
        Start.forgetSnackbars();
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(device);
    }

    /** A returning user: language chosen, rating sequence over, tap-target prompt seen. */
    static MainActivity start(String lang) {
        // aval 4 is the end of the rating sequence, where neither the rating nor the help dialog
        // is shown.
        return start(lang, 4);
    }

    /** The same user at the given step of the rating sequence. */
    private static MainActivity start(String lang, int aval) {
        returningUser(lang, aval);
        // setup runs create, start and resume, so dialogs shown on start are already up when this
        // returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Prefs as a returning user has them, today's interstitial already shown. */
    private static void returningUser(String lang, int aval) {
        Context app = RuntimeEnvironment.getApplication();
        // An empty lang means no language has been chosen, which makes the activity ask for one.
        // "fabmais" set to true marks the tap-target prompt as already pressed.
        app.getSharedPreferences("lang", 0).edit().putString("lang", lang).commit();
        app.getSharedPreferences("prefere", 0).edit().putInt("aval", aval).commit();
        app.getSharedPreferences("user", 0).edit().putBoolean("fabmais", true).commit();
        // A "dia" equal to today's value stops the daily interstitial and its loading dialog.
        app.getSharedPreferences("dia", 0).edit().putString("dia", today()).commit();
    }

    /** The day the daily interstitial was last shown, as the app stores it. */
    private static String today() {
        // Only the day of the month in UTC, as text, for example "17"; any other string in "dia"
        // counts as a different day.
        return String.valueOf(Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.DAY_OF_MONTH));
    }

    /** Runs the main looper (and its clock) until the condition holds or 10 s of real time pass. */
    private static void until(BooleanSupplier ok) throws InterruptedException {
        // At most 100 rounds. Each advances the main looper's clock by 100 ms and sleeps 50 ms of
        // real time, so worker threads can post their results.
        for (int i = 0; i < 100 && !ok.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // Another 800 ms of looper time lets follow-up posts run. The assertion then fails the
        // case if the condition never held.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertTrue(ok.getAsBoolean());
    }

    private static String screen(MainActivity a) {
        return Start.texts(a.getWindow().getDecorView(), new StringBuilder()).toString();
    }

    private static GridView grid(MainActivity a) {
        return a.findViewById(R.id.gv);
    }

    /**
     * Returns -1 when no row has the title, including when the grid holds items that are not
     * ImageEntry, such as picture URLs.
     */
    private static int indexOf(GridView grid, String title) {
        for (int i = 0; i < grid.getCount(); i++) {
            Object row = grid.getItemAtPosition(i);
            if (row instanceof ImageEntry && title.equals(((ImageEntry) row).getTitle())) {
                return i;
            }
        }
        return -1;
    }

    private static void tapRow(GridView grid, String title) {
        int i = indexOf(grid, title);
        assertTrue("no row " + title, i >= 0);
        // The view argument is null; position and id are both the row index.
        grid.performItemClick(null, i, i);
    }

    @Test
    public void mainListFollowsTheDeviceLanguageThenTheChosenOne() throws Exception {
        // With a Spanish device locale and no chosen language, the list first loads in the device
        // language.
        Locale.setDefault(new Locale("es", "ES"));
        MainActivity a = start("");
        until(() -> screen(a).contains("Buenos días"));
        // no language chosen yet: the choice is asked for; English reloads the list
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        // Item 0 of the language choice is English: it is saved under lang and the list reloads.
        shadowOf(choice).clickOnItem(0);
        until(() -> screen(a).contains("Good morning"));
        assertEquals("en", a.getSharedPreferences("lang", 0).getString("lang", ""));
        // the FAB menu's language button asks again: Português
        a.findViewById(R.id.fablanguage).performClick();
        // Item 1 of the same choice is Português, which replaces the English titles.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        until(() -> screen(a).contains("Bom dia"));
        assertFalse(screen(a).contains("Good morning"));
    }

    @Test
    public void mainListRetriesWithTheSecondKeySet() throws Exception {
        // The first CATEGORIES request fails. A thread spins until the server has counted that
        // hit, for at most 10 s, then switches the failure off so the app's retry with its second
        // key set succeeds.
        StandInServer.fail(StandInServer.CATEGORIES, true);
        // the first request fails; the stand-in is mended before the app's retry reaches it
        Thread mend = new Thread(() -> {
            for (long end = System.nanoTime() + 10_000_000_000L; StandInServer.hits(StandInServer.CATEGORIES) == 0
                    && System.nanoTime() < end; ) {
                Thread.onSpinWait();
            }
            StandInServer.fail(StandInServer.CATEGORIES, false);
        });
        // Daemon, so a thread still spinning after its timeout never keeps the JVM alive.
        mend.setDaemon(true);
        mend.start();
        MainActivity a = start("en");
        until(() -> screen(a).contains("Good morning"));
        // Exactly two hits: the failed request and one retry.
        assertEquals(2, StandInServer.hits(StandInServer.CATEGORIES));
        // rows read from that key set still open their pictures
        tapRow(grid(a), "Good morning");
        // A row read on the retry path opens its picture grid like any other row.
        until(() -> grid(a).getAdapter() instanceof ImageGridAdapter);
    }

    @Test
    public void subMenuThenImageGridThenViewer() throws Exception {
        MainActivity a = start("en");
        until(() -> grid(a).getCount() > 0);
        // More messages opens the relcateg sub-menu with five rows instead of a picture grid.
        tapRow(grid(a), "More messages");
        GridView sub = a.findViewById(R.id.listcateg);
        until(() -> sub.getCount() == 5 && a.findViewById(R.id.relcateg).getVisibility() == View.VISIBLE);
        tapRow(sub, "Love");
        // Choosing Love replaces the grid's adapter with ImageGridAdapter, sets the title and
        // hides the sub-menu.
        until(() -> grid(a).getAdapter() instanceof ImageGridAdapter && grid(a).getChildCount() > 0);
        assertEquals("Love", a.getSupportActionBar().getTitle());
        assertEquals(View.GONE, a.findViewById(R.id.relcateg).getVisibility());
        String first = ((ImageGridAdapter) grid(a).getAdapter()).items[0];
        // The click goes to the row's relrow view; the viewer Intent carries items[0] as "link".
        grid(a).getChildAt(0).findViewById(R.id.relrow).performClick();
        Intent viewer = shadowOf(a).getNextStartedActivity();
        assertEquals(ViewImage.class.getName(), viewer.getComponent().getClassName());
        assertEquals(first, viewer.getStringExtra("link"));
        assertTrue(first, first.startsWith("https://media.example/img/"));
        // Building ViewImage from that Intent shows it reads the link and the category name into
        // its fields.
        ViewImage image = Robolectric.buildActivity(ViewImage.class, viewer).setup().get();
        assertEquals(first, image.link);
        assertEquals("Love", image.category);
    }

    @Test
    public void searchFiltersTheListAndShowsTheEmptyView() throws Exception {
        MainActivity a = start("en");
        until(() -> grid(a).getCount() > 0);
        int all = grid(a).getCount();
        View empty = a.findViewById(R.id.llvazio);
        // Filtering matches a substring of the titles and ignores case: every remaining title
        // contains "day" once lowered.
        a.searchView.setQuery("day", false);
        until(() -> grid(a).getCount() > 0 && grid(a).getCount() < all);
        for (int i = 0; i < grid(a).getCount(); i++) {
            String t = ((ImageEntry) grid(a).getItemAtPosition(i)).getTitle();
            assertTrue(t, t.toLowerCase(Locale.ROOT).contains("day"));
        }
        assertEquals(View.GONE, empty.getVisibility());
        // A query matching nothing empties the grid and shows llvazio; clearing the query restores
        // the full count.
        a.searchView.setQuery("zzz", true);
        until(() -> grid(a).getCount() == 0);
        assertEquals(View.VISIBLE, empty.getVisibility());
        a.searchView.setQuery("", false);
        until(() -> grid(a).getCount() == all);
        assertEquals(View.GONE, empty.getVisibility());
    }

    @Test
    public void pullToRefreshReloadsEachLevel() throws Exception {
        MainActivity a = start("en");
        until(() -> grid(a).getCount() > 0);
        SwipeRefreshLayout pull = a.findViewById(R.id.swipe_refresh_layout);
        // SwipeRefreshLayout keeps its listener in a private field; calling onRefresh on it makes
        // the same call a pull gesture would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // A new English category with one image is added to the server's categories table, and the
        // first refresh must show it at the top level.
        JSONObject added = new JSONObject().put("lang", "en").put("titulo", "Good night").put("slug", "good-night")
                .put("stream", "play").put("imagens", new JSONArray().put("red-heart.png"));
        StandInServer.edit("categories", t -> t.put(added));
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        until(() -> indexOf(grid(a), "Good night") >= 0);
        // second level: the picture list of the open category
        tapRow(grid(a), "Good night");
        // At the second level, the open category's grid holds its single picture.
        until(() -> grid(a).getAdapter() instanceof ImageGridAdapter && grid(a).getCount() == 1);
        // The table holds this same added object, so appending to its imagens array changes what
        // the server sends. Refreshing at this level reloads the grid to two pictures and stops
        // the spinner.
        StandInServer.edit("categories", t -> added.optJSONArray("imagens").put("green-square.png"));
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        until(() -> grid(a).getCount() == 2);
        assertFalse(pull.isRefreshing());
    }

    @Test
    public void backAndUpReturnALevelThenTheExitDialog() throws Exception {
        MainActivity a = start("en");
        until(() -> grid(a).getCount() > 0);
        tapRow(grid(a), "Good morning");
        until(() -> grid(a).getAdapter() instanceof ImageGridAdapter);
        // Up from a picture grid returns to the category list, titled Categorias.
        a.onSupportNavigateUp();
        until(() -> grid(a).getCount() > 0 && grid(a).getItemAtPosition(0) instanceof ImageEntry);
        assertEquals("Categorias", a.getSupportActionBar().getTitle());
        tapRow(grid(a), "More messages");
        until(() -> a.findViewById(R.id.relcateg).getVisibility() == View.VISIBLE);
        // Back from the sub-menu hides it and shows the top list again.
        a.onBackPressed();
        until(() -> a.findViewById(R.id.relcateg).getVisibility() == View.GONE && indexOf(grid(a), "Good morning") >= 0);
        // top level: the exit dialog and its three buttons
        a.onBackPressed();
        // At the top level, back shows the exit dialog, with a banner AdView as the first child of
        // llad.
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertTrue(((ViewGroup) exit.findViewById(R.id.llad)).getChildAt(0) instanceof AdView);
        // Idling runs layout so the buttons get positions, ordered left to right as txmais, txnao,
        // txsim.
        shadowOf(Looper.getMainLooper()).idle();
        View mais = exit.findViewById(R.id.txmais), nao = exit.findViewById(R.id.txnao), sim = exit.findViewById(R.id.txsim);
        assertTrue(nao.getWidth() > 0 && mais.getRight() <= nao.getLeft() && nao.getRight() <= sim.getLeft());
        // txnao only closes the dialog, txmais opens MaisApps, and txsim finishes the activity.
        exit.findViewById(R.id.txnao).performClick();
        assertFalse(exit.isShowing());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.txmais).performClick();
        assertEquals(MaisApps.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        again.findViewById(R.id.txsim).performClick();
        assertTrue(a.isFinishing());
        // with ads removed back leaves at once
        a.getSharedPreferences("code", 0).edit().putBoolean("noads", true).commit();
        // With noads set, back finishes at once and shows no new dialog, so the latest dialog is
        // still again.
        MainActivity b = start("en");
        b.onBackPressed();
        assertTrue(b.isFinishing());
        assertEquals(again, ShadowDialog.getLatestDialog());
    }

    @Test
    public void bottomNavigationItems() throws Exception {
        MainActivity a = start("en");
        a.findViewById(R.id.share).performClick();
        // share starts a chooser around an ACTION_SEND whose text ends with the app's store link.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=" + a.getPackageName()));
        a.findViewById(R.id.sobre).performClick();
        // The about dialog shows the vers string, a space and the package's versionName; txok
        // closes it.
        Dialog about = ShadowDialog.getLatestDialog();
        String version = a.getPackageManager().getPackageInfo(a.getPackageName(), 0).versionName;
        assertEquals(a.getString(R.string.vers) + " " + version, ((android.widget.TextView) about.findViewById(R.id.tvers)).getText().toString());
        about.findViewById(R.id.txok).performClick();
        assertFalse(about.isShowing());
        a.findViewById(R.id.fav).performClick();
        // With no favourites, fav shows the empty-list text and starts no activity.
        until(() -> screen(a).contains(a.getString(R.string.nenhum)));
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        a.findViewById(R.id.police).performClick();
        // police opens the privacy page with ACTION_VIEW.
        Intent privacy = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://policy.example/privacy", privacy.getDataString());
        a.findViewById(R.id.mais).performClick();
        assertEquals(MaisApps.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ratingDialogAnswersMoveAval() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // rate: the store page, then the help dialog from the next start
        MainActivity a = start("en", 2);
        Dialog rating = ShadowDialog.getLatestDialog();
        rating.findViewById(R.id.txok).performClick();
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals("market://details?id=" + a.getPackageName(), store.getDataString());
        assertEquals(3, app.getSharedPreferences("prefere", 0).getInt("aval", 0));
        assertFalse(rating.isShowing());
        // didn't like it: the recommendation, the state stays
        start("en", 2);
        Dialog second = ShadowDialog.getLatestDialog();
        // txno leads to a recommendation AlertDialog. Its positive button opens another app's page
        // in the Play Store app, started from the application context, so it is read from the
        // application's shadow.
        second.findViewById(R.id.txno).performClick();
        AlertDialog recommend = ShadowAlertDialog.getLatestAlertDialog();
        recommend.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent other = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.android.vending", other.getPackage());
        assertTrue(other.getDataString(), other.getDataString().startsWith("market://details?id=com.example."));
        assertEquals(2, app.getSharedPreferences("prefere", 0).getInt("aval", 0));
        // later: dismissed, the state stays
        start("en", 2);
        Dialog third = ShadowDialog.getLatestDialog();
        // txdepois closes the dialog and leaves aval at 2, so the dialog comes back on the next
        // start.
        third.findViewById(R.id.txdepois).performClick();
        assertFalse(third.isShowing());
        assertEquals(2, app.getSharedPreferences("prefere", 0).getInt("aval", 0));
    }

    @Test
    public void helpDialogAnswersMoveAvalAndTheCountAdvances() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // aval 3 shows the help dialog. txok shares through a chooser and ends the sequence at 4,
        // txdepois keeps 3, and txnunca ends it at 4 without sharing.
        MainActivity a = start("en", 3);
        ShadowDialog.getLatestDialog().findViewById(R.id.txok).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(a).getNextStartedActivity().getAction());
        assertEquals(4, app.getSharedPreferences("prefere", 0).getInt("aval", 0));
        start("en", 3);
        ShadowDialog.getLatestDialog().findViewById(R.id.txdepois).performClick();
        assertEquals(3, app.getSharedPreferences("prefere", 0).getInt("aval", 0));
        start("en", 3);
        ShadowDialog.getLatestDialog().findViewById(R.id.txnunca).performClick();
        assertEquals(4, app.getSharedPreferences("prefere", 0).getInt("aval", 0));
        // 0 and 1 only count starts; 4 shows nothing
        start("en", 0);
        assertEquals(1, app.getSharedPreferences("prefere", 0).getInt("aval", 0));
        Dialog last = ShadowDialog.getLatestDialog();
        start("en", 1);
        assertEquals(2, app.getSharedPreferences("prefere", 0).getInt("aval", 0));
        start("en", 4);
        assertEquals(last, ShadowDialog.getLatestDialog());
    }

    @Test
    public void fabMenuButtons() throws Exception {
        MainActivity a = start("en");
        // fabmais reveals all eight FAB buttons.
        a.findViewById(R.id.fabmais).performClick();
        int[] buttons = {R.id.fabfav, R.id.fabenv, R.id.fabtops, R.id.fabniver, R.id.fablanguage, R.id.fabcreate, R.id.fabuser, R.id.fabads};
        for (int id : buttons) {
            assertEquals(View.VISIBLE, a.findViewById(id).getVisibility());
        }
        a.findViewById(R.id.fabfav).performClick();
        // Both the favourite and sent lists are empty, so after fabenv the empty text shows and no
        // activity has been started.
        a.findViewById(R.id.fabenv).performClick();
        until(() -> screen(a).contains(a.getString(R.string.nenhum)));
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        a.findViewById(R.id.fabtops).performClick();
        // fabtops and fabniver open fixed store pages of other apps through web links.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.gifsdaily", shadowOf(a).getNextStartedActivity().getDataString());
        a.findViewById(R.id.fabniver).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.birthdaycards", shadowOf(a).getNextStartedActivity().getDataString());
        // fabcreate opens EditorImagem and fabuser opens UserSent.
        a.findViewById(R.id.fabcreate).performClick();
        assertEquals(org.galvovel.gifdtn.util.EditorImagem.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.fabuser).performClick();
        assertEquals(UserSent.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstRunPrompts() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // With notifications off and no lang or fabmais preferences, this is a first run. "dia" is
        // set to today so that no interstitial adds its loading dialog.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        app.getSharedPreferences("dia", 0).edit().putString("dia", today()).commit();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the notification prompt (shown last), over the language choice
        AlertDialog notify = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(notify).clickOnItem(1);
        Intent settings = shadowOf(a).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
        assertEquals(a.getPackageName(), settings.getStringExtra("android.provider.extra.APP_PACKAGE"));
        // the tap-target prompt on the "more" button; pressing it is remembered
        View fab = a.findViewById(R.id.fabmais);
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        // MaterialTapTargetPrompt adds its view as the last child of the decor view.
        View prompt = decor.getChildAt(decor.getChildCount() - 1);
        assertTrue(prompt.getClass().getName(), prompt.getClass().getName().endsWith("MaterialTapTargetPrompt$PromptView"));
        int[] at = new int[2];
        fab.getLocationInWindow(at);
        float x = at[0] + fab.getWidth() / 2f, y = at[1] + fab.getHeight() / 2f;
        // An ACTION_DOWN at the centre of the FAB counts as pressing the target, which stores
        // fabmais as true.
        prompt.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        assertTrue(app.getSharedPreferences("user", 0).getBoolean("fabmais", false));
    }

    @Test
    public void interstitialOnceADayAndBannerUnlessNoads() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        returningUser("en", 4);
        // Any "dia" other than today's value makes the start show a ProgressDialog for the
        // interstitial.
        app.getSharedPreferences("dia", 0).edit().putString("dia", "a day before").commit();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog);
        until(() -> !loading.isShowing());
        LinearLayout ads = a.findViewById(R.id.ads);
        // The banner is added to ads only later: the container is empty now and holds an AdView
        // after 20 s of looper time.
        assertEquals(0, ads.getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertTrue(ads.getChildAt(0) instanceof AdView);
        // same day: no interstitial; ads removed: no banner
        app.getSharedPreferences("code", 0).edit().putBoolean("noads", true).commit();
        // The first start stored today, so no new loading dialog appears. With noads true, no
        // banner is added even after 20 s.
        MainActivity b = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(loading, ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(0, ((LinearLayout) b.findViewById(R.id.ads)).getChildCount());
    }
}
