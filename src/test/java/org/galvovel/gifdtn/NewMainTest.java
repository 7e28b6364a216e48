/*
 * Exercises the NewMain home screen by building it, waiting with until for its data, then reading
 * adapter lists and tapping pages and rows to check the intents they start. home waits on two
 * readiness signals, weekdayUrl being set and the tops list holding an item, so each test starts
 * from loaded data. started pops one recorded intent, and tests call it once before a tap so the
 * next call returns that tap's intent. One test rewrites the categories table through
 * StandInServer.edit before the home screen loads, so the first request already sees the change.
 */
package org.galvovel.gifdtn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.adapters.CategoryAdapter;
import app.syvomex.DateUtils;
import model.CategoryItem;
import org.galvovel.gifdtn.util.CategoryViewActivity;
import standin.StandInServer;

/** Home screen NewMain on the stand-in's data. */
@RunWith(RobolectricTestRunner.class)
public class NewMainTest {

    @Before
    public void standIn() {
        StandInServer.start();
        StandInServer.reset();
    }

    /** Lets background replies reach the main thread until the condition holds (at most 10 s). */
    static void until(Activity activity, BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each settle, and the loop ends when it holds or after 10
        // s. A timeout throws nothing, so the later assertions are what fail.
        for (Instant end = Instant.now().plusSeconds(10); !done.getAsBoolean() && Instant.now().isBefore(end); ) {
            Start.settle(activity, 0);
            Thread.sleep(100);
        }
        // A last drain delivers anything posted after the final check.
        Start.settle(activity, 0);
    }

    static List<CategoryItem> items(RecyclerView list) {
        // Reads the adapter's categories field directly; the cast fails if the list holds any
        // other adapter type.
        return ((CategoryAdapter) list.getAdapter()).categories;
    }

    static NewMain home() throws InterruptedException {
        NewMain home = Robolectric.buildActivity(NewMain.class).setup().get();
        // Waits on both the weekday URL and at least one top, so tests touching either list see
        // loaded data.
        until(home, () -> home.weekdayUrl != null && home.recyclerTops.getAdapter().getItemCount() > 0);
        return home;
    }

    /** The intent the last tap started (and nothing before it). */
    static Intent started(Activity activity) {
        // Robolectric queues started intents and this removes one, so calling it before a tap
        // discards anything started earlier.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    @Config(qualifiers = "es")
    public void homeListsTheStandInsCategoriesAndTopsForTheAppLanguage() throws Exception {
        NewMain home = home();
        List<String> titles = new ArrayList<>();
        for (CategoryItem c : items(home.recyclerMessages)) {
            titles.add(c.getTitle());
        }
        // List equality, so unlike the set checks in MaisAppsTest the row order matters.
        assertEquals(List.of("Buenos días", "Buenas tardes", "Buenas noches", "Feliz cumpleaños"), titles);
        assertEquals("https://media.example/lists/es/buenos-dias.json", items(home.recyclerMessages).get(0).getUrl());
        List<String> tops = new ArrayList<>();
        for (CategoryItem c : items(home.recyclerTops)) {
            // Title and subtitle are joined with a space, e.g. "buenos-dias" + " " + "88 views, 33
            // shared".
            tops.add(c.getTitle() + " " + c.getSubtitle());
        }
        assertEquals(List.of("buenos-dias 88 views, 33 shared", "buenas-noches 70 views, 21 shared",
                "cumpleanos 52 views, 17 shared", "amistades 30 views, 6 shared"), tops);
        // texts only visits visible views, so these checks prove the text is actually shown.
        String screen = Start.texts(home.getWindow().getDecorView(), new StringBuilder()).toString();
        assertTrue(screen, screen.contains("Buenos días") && screen.contains("buenos-dias"));
        assertTrue(screen, screen.contains(DateUtils.getWeekdayCategoryTitle()));
    }

    @Test
    public void aCommemorationDayShowsItsCarousel() throws Exception {
        // DateUtils picks today's commemoration from the calendar; the stand-in feed holds an entry
        // for each one. Today's entry gets its own pictures, so the carousel must show exactly those.
        String today = DateUtils.getCommemorationCategory();
        // The title is taken in "en" so it matches the entries edited below, which are the ones
        // with lang "en".
        String title = today == null ? null : DateUtils.translateCategory(today, "en");
        StandInServer.edit("categories", table -> {
            for (int i = 0; i < table.length(); i++) {
                JSONObject c = table.optJSONObject(i);
                // When today is null, title is null and equalsIgnoreCase(null) is false, so no
                // entry is changed.
                if ("en".equals(c.optString("lang")) && c.optString("titulo").equalsIgnoreCase(title)) {
                    try {
                        // Two images give the carousel a count of exactly 2, which the wait below
                        // relies on.
                        c.put("imagens", new JSONArray().put("teal-icon.png").put("pink-ring.gif"));
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        });
        NewMain home = home();
        if (today == null) {
            // Not a commemoration day: the card stays hidden although the feed has every entry.
            Start.settle(home, 1);
            assertEquals(View.GONE, home.featuredSyvomexContainer.getVisibility());
            return;
        }
        // The carousel fills after home's readiness signals, so this waits separately for the two
        // edited images.
        until(home, () -> home.syvomexViewPager.getAdapter().getCount() == 2);
        assertEquals(View.VISIBLE, home.featuredSyvomexContainer.getVisibility());
        assertEquals(title.toLowerCase(), home.tvSyvomexTitle.getText().toString().toLowerCase());
        assertEquals(2, home.syvomexViewPager.getAdapter().getCount());
        // Drains any earlier intent so the next call returns the page click's intent.
        started(home);
        home.syvomexViewPager.getChildAt(0).performClick();
        Intent open = started(home);
        assertEquals(CategoryViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(home.tvSyvomexTitle.getText().toString(), open.getStringExtra("category_title"));
        assertTrue(open.getStringExtra("category_url").startsWith("https://media.example/lists/en/"));
    }

    @Test
    public void carouselCategoryAndTopsTapsOpenTheirScreensWithTheirExtras() throws Exception {
        NewMain home = home();
        String weekday = DateUtils.getWeekdayCategoryTitle();
        // The weekday pager builds its pages after home returns, so the test waits until it has at
        // least one child.
        until(home, () -> home.weekdayViewPager.getChildCount() > 0);
        started(home);

        home.weekdayViewPager.getChildAt(0).performClick();
        Intent open = started(home);
        assertEquals(CategoryViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(weekday, open.getStringExtra("category_title"));
        // The expected list URL ends in the lower-cased weekday title plus ".json", e.g. "Monday"
        // gives "monday.json".
        assertEquals("https://media.example/lists/en/" + weekday.toLowerCase() + ".json", open.getStringExtra("category_url"));

        home.recyclerMessages.getChildAt(0).performClick();
        open = started(home);
        assertEquals(CategoryViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Good morning", open.getStringExtra("category_title"));
        assertEquals("https://media.example/lists/en/good-morning.json", open.getStringExtra("category_url"));

        home.recyclerTops.getChildAt(0).performClick();
        open = started(home);
        assertEquals(TopItemsViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Top GIFs", open.getStringExtra("top_title"));
        // Only checks that a top URL was sent, not its value.
        assertFalse(open.getStringExtra("top_url").isEmpty());
    }
}
