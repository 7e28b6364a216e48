/*
 * Opens util.CategoryViewActivity with the Good morning title and list link and checks it against
 * StandInServer. It covers the GIF list and a tap into ViewImage, the delayed banner, and the
 * one-or-two-column toggle kept across a restart. It also covers the error and empty states, and
 * reloading from the refresh menu item. NewMainTest.until waits for each condition. The server's
 * "categories" table feeds this list, so editing a category's imagens changes what a refresh
 * loads.
 */
package org.galvovel.gifdtn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.adapters.GifAdapter;
import org.galvovel.gifdtn.util.CategoryViewActivity;
import standin.StandInServer;

/** util.CategoryViewActivity on the stand-in's lists. */
@RunWith(RobolectricTestRunner.class)
public class CategoryViewActivityTest {

    /**
     * The list link the activity fetches; its good-morning slug matches the categories entry
     * edited in the last case.
     */
    static final String URL = "https://media.example/lists/en/good-morning.json";

    @Before
    public void standIn() {
        StandInServer.start();
        StandInServer.reset();
    }

    /** Opened the way NewMain opens it, with the feed's link for "Good morning". */
    static ActivityController<CategoryViewActivity> open() {
        // category_title and category_url are the extras the activity reads for its toolbar title
        // and for the list it loads.
        Intent intent = new Intent().putExtra("category_title", "Good morning").putExtra("category_url", URL);
        return Robolectric.buildActivity(CategoryViewActivity.class, intent).setup();
    }

    static RecyclerView list(CategoryViewActivity screen) {
        return screen.findViewById(R.id.recyclerViewGifs);
    }

    static GifAdapter adapter(CategoryViewActivity screen) {
        return (GifAdapter) list(screen).getAdapter();
    }

    @Test
    public void listsItsPicturesAndATapOpensTheViewer() throws Exception {
        CategoryViewActivity screen = open().get();
        // Waits for rows both in the adapter and laid out as children, because the click below
        // needs a child view.
        NewMainTest.until(screen, () -> adapter(screen).getItemCount() > 0 && list(screen).getChildCount() > 0);
        assertEquals("Good morning", screen.getSupportActionBar().getTitle());
        assertEquals(Set.of("https://media.example/img/purple-star.png", "https://media.example/img/orange-diamond.png",
                "https://media.example/img/pink-ring.gif"), new HashSet<>(adapter(screen).urls));
        // The banner is added only after time passes on the main looper; one second of clock is
        // enough for one child in adContainer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, ((LinearLayout) screen.findViewById(R.id.adContainer)).getChildCount());

        list(screen).getChildAt(0).performClick();
        Intent viewer = shadowOf(screen).getNextStartedActivity();
        assertEquals(ViewImage.class.getName(), viewer.getComponent().getClassName());
        // The viewer receives the tapped picture's URL as "link" and the category title as
        // "categ".
        assertEquals(adapter(screen).urls.get(0), viewer.getStringExtra("link"));
        assertEquals("Good morning", viewer.getStringExtra("categ"));
    }

    @Test
    public void keepsItsColumnChoiceAcrossARestart() throws Exception {
        ActivityController<CategoryViewActivity> first = open();
        assertTrue(list(first.get()).getLayoutManager() instanceof LinearLayoutManager);
        // The toggle swaps LinearLayoutManager for a two-span StaggeredGridLayoutManager and
        // passes the span count to the adapter.
        shadowOf(first.get()).clickMenuItem(R.id.action_toggle_columns);
        assertEquals(2, ((StaggeredGridLayoutManager) list(first.get()).getLayoutManager()).getSpanCount());
        assertEquals(2, adapter(first.get()).spanCount);
        // Destroying this instance and building a new one shows the column choice is stored
        // outside the activity.
        first.pause().stop().destroy();

        CategoryViewActivity again = open().get();
        assertEquals(2, ((StaggeredGridLayoutManager) list(again).getLayoutManager()).getSpanCount());
        assertEquals(2, adapter(again).spanCount);
        shadowOf(again).clickMenuItem(R.id.action_toggle_columns);
        assertTrue(list(again).getLayoutManager() instanceof LinearLayoutManager);
        assertEquals(1, adapter(again).spanCount);
    }

    @Test
    public void showsItsErrorAndEmptyStatesAndRefreshLoadsAgain() throws Exception {
        // With LISTS failing, the empty view shows an error text beginning with "Erro" and the
        // list is hidden.
        StandInServer.fail(StandInServer.LISTS, true);
        CategoryViewActivity screen = open().get();
        TextView empty = screen.findViewById(R.id.emptyView);
        NewMainTest.until(screen, () -> empty.getVisibility() == View.VISIBLE);
        assertTrue(empty.getText().toString(), empty.getText().toString().startsWith("Erro"));
        assertEquals(View.GONE, list(screen).getVisibility());

        StandInServer.fail(StandInServer.LISTS, false);
        // After the source is mended, refresh loads three items and the two views swap visibility
        // back.
        shadowOf(screen).clickMenuItem(R.id.action_refresh);
        NewMainTest.until(screen, () -> adapter(screen).getItemCount() == 3);
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(View.VISIBLE, list(screen).getVisibility());

        StandInServer.edit("categories", table -> {
            for (int i = 0; i < table.length(); i++) {
                JSONObject c = table.optJSONObject(i);
                if ("good-morning".equals(c.optString("slug"))) {
                    try {
                        // JSONObject.put declares JSONException, so it is rethrown unchecked
                        // inside the lambda.
                        c.put("imagens", new JSONArray());
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        });
        // A category with no images gives the fixed no-images text and an empty adapter, not the
        // error text.
        shadowOf(screen).clickMenuItem(R.id.action_refresh);
        NewMainTest.until(screen, () -> empty.getVisibility() == View.VISIBLE);
        assertEquals("Nenhuma imagem encontrada", empty.getText().toString());
        assertEquals(0, adapter(screen).getItemCount());
    }
}
