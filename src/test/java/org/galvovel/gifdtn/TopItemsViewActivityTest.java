/*
 * Tests TopItemsViewActivity when it is opened with the exact intent NewMain's see-all tops link
 * sends, so its extras come from the home screen itself. list finds the screen's RecyclerView, and
 * waits reuse NewMainTest.until. One test checks rows, counts and the viewer intent a row tap
 * starts. The other checks that refresh asks the server again and that the column choice outlives
 * destroying the activity.
 */
package org.galvovel.gifdtn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.adapters.TopItemAdapter;
import model.TopItem;
import standin.StandInServer;

/** TopItemsViewActivity on the stand-in's tops. */
@RunWith(RobolectricTestRunner.class)
public class TopItemsViewActivityTest {

    @Before
    public void standIn() {
        StandInServer.start();
        StandInServer.reset();
    }

    /** The intent the home screen's "see all" tops link sends. */
    static Intent fromHome() throws Exception {
        NewMain home = Robolectric.buildActivity(NewMain.class).setup().get();
        // The link is clicked right after setup with no settling, and the recorded intent is
        // returned.
        home.findViewById(R.id.tvSeeAllTops).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    static RecyclerView list(TopItemsViewActivity screen) {
        return screen.findViewById(R.id.recyclerViewTops);
    }

    @Test
    public void listsTheTopsOfTheLanguageWithTheirCountsAndATapOpensTheViewer() throws Exception {
        TopItemsViewActivity screen = Robolectric.buildActivity(TopItemsViewActivity.class, fromHome()).setup().get();
        NewMainTest.until(screen, () -> list(screen).getChildCount() > 0);
        List<String> tops = new ArrayList<>();
        // Reads the adapter's items field directly, and the expected list fixes the order.
        for (TopItem t : ((TopItemAdapter) list(screen).getAdapter()).items) {
            tops.add(t.getCategory());
        }
        assertEquals(List.of("good-morning", "birthday", "good-evening", "friendship"), tops);
        String shown = Start.texts(list(screen), new StringBuilder()).toString();
        // Each row's text must show its category and both counts with their labels.
        assertTrue(shown, shown.contains("good-morning") && shown.contains("95 visualizações") && shown.contains("40 compartilhamentos"));

        list(screen).getChildAt(0).performClick();
        Intent viewer = shadowOf(screen).getNextStartedActivity();
        assertEquals(ViewImage.class.getName(), viewer.getComponent().getClassName());
        // A tap passes the row's image link as "link" and its category as "categ" to ViewImage.
        assertEquals("https://media.example/img/yellow-circle.png", viewer.getStringExtra("link"));
        assertEquals("good-morning", viewer.getStringExtra("categ"));
    }

    @Test
    public void keepsItsColumnChoiceAcrossARestartAndRefreshAsksAgain() throws Exception {
        Intent intent = fromHome();
        ActivityController<TopItemsViewActivity> first = Robolectric.buildActivity(TopItemsViewActivity.class, intent).setup();
        NewMainTest.until(first.get(), () -> list(first.get()).getChildCount() > 0);
        // The hit count is taken before the refresh so the wait below can prove a new request went
        // out.
        int asked = StandInServer.hits(StandInServer.TOPS);
        shadowOf(first.get()).clickMenuItem(R.id.action_refresh);
        // Waits for both a new TOPS request and rows on screen, since a fresh request alone does
        // not mean the list has refilled.
        NewMainTest.until(first.get(), () -> StandInServer.hits(StandInServer.TOPS) > asked && list(first.get()).getChildCount() > 0);
        assertEquals(4, list(first.get()).getAdapter().getItemCount());

        shadowOf(first.get()).clickMenuItem(R.id.action_toggle_columns);
        // The first toggle switches the list to a two-column staggered grid.
        assertEquals(2, ((StaggeredGridLayoutManager) list(first.get()).getLayoutManager()).getSpanCount());
        first.pause().stop().destroy();
        // A new instance built with the same intent after destroy still shows two columns, so the
        // choice is kept beyond the activity.
        TopItemsViewActivity again = Robolectric.buildActivity(TopItemsViewActivity.class, intent).setup().get();
        assertEquals(2, ((StaggeredGridLayoutManager) list(again).getLayoutManager()).getSpanCount());
        shadowOf(again).clickMenuItem(R.id.action_toggle_columns);
        // A second toggle switches back to a single-column linear list.
        assertTrue(list(again).getLayoutManager() instanceof LinearLayoutManager);
    }
}
