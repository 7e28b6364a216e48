/*
 * Drives the UserSent screen of community creations under Robolectric against StandInServer, which
 * is started and reset before each test so every test sees the same starting creations and request
 * counts from zero. Each test opens the activity with open(), finds a creation's row by the user
 * name shown in it, taps its controls, and then checks both the visible counts and what the server
 * stored through votes() and hits(). Start.settle follows each tap that sends a request, so the
 * answer has arrived before the server is read.
 */
package org.galvovel.gifdtn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Field;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Community creations (UserSent, UserMessageAdapter, ApiService) against the stand-in server; device language en. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-w360dp-h2400dp")
public class UserSentTest {

    @Before
    public void standIn() throws Exception {
        StandInServer.start();
        StandInServer.reset();
        Start.forgetSnackbars();
    }

    private static Activity open() throws Exception {
        Activity a = Robolectric.buildActivity(UserSent.class, new Intent()).setup().get();
        Start.settle(a, 2);
        return a;
    }

    private static String screen(Activity a) {
        return Start.texts(a.getWindow().getDecorView(), new StringBuilder()).toString();
    }

    /** The row of the creation shown under this user name. */
    private static View row(Activity a, String user) {
        ListView list = a.findViewById(R.id.list_view);
        // Only the children the ListView has laid out are searched; the tall window in @Config
        // (h2400dp) lets every row of this short list be laid out at once, so none is missed.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (user.equals(((TextView) row.findViewById(R.id.tvusuario)).getText().toString())) {
                return row;
            }
        }
        // The failure message holds the whole screen's text, so a missing name can be compared
        // with what was shown.
        throw new AssertionError("no row for " + user + " in\n" + screen(a));
    }

    private static String count(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsTheCreationsOfTheLanguage() throws Exception {
        // a name whose correct text holds a circumflex shows as it was sent
        JSONObject angela = new JSONObject().put("id", 11).put("username", "Ângela").put("lang", "en");
        // The creation is added before open(), so the first load already includes it.
        StandInServer.edit("creations", t -> t.put(angela));
        Activity a = open();
        String s = screen(a);
        assertTrue(s, s.contains("Emma") && s.contains("Liam") && s.contains("Olivia") && s.contains("Ângela"));
        // The device language is en, so only creations whose lang is en are listed; the
        // empty-state test below relies on the same rule.
        assertFalse(s, s.contains("Ana") || s.contains("Lucía"));
        assertEquals("11", count(row(a, "Liam"), R.id.tvlike));
        assertEquals(1, ((ViewGroup) a.findViewById(R.id.ad_container)).getChildCount());
    }

    @Test
    public void likeIsStoredAndCountedOnce() throws Exception {
        Activity a = open();
        View emma = row(a, "Emma");
        emma.findViewById(R.id.like).performClick();
        // The shown count goes up at once, before settle lets the request reach the server.
        assertEquals("5", count(emma, R.id.tvlike));
        Start.settle(a, 2);
        // votes(8) gives three counts for Emma's creation; the first, the likes, is now 5, and in
        // the other tests the second follows dislikes and the third follows reports.
        assertArrayEquals(new int[]{5, 2, 0}, StandInServer.votes(8));
        emma.findViewById(R.id.like).performClick();
        Start.settle(a, 1);
        // A second tap on like sends no request and leaves the count at 5, so each creation takes
        // one like.
        assertEquals(1, StandInServer.hits(StandInServer.VOTES));
        assertEquals("5", count(emma, R.id.tvlike));
    }

    @Test
    public void reportIsStoredOnceThenOnlyItsMessage() throws Exception {
        Activity a = open();
        View liam = row(a, "Liam");
        // textView8 is the report control, and the toast appears on the tap itself.
        liam.findViewById(R.id.textView8).performClick();
        assertEquals(a.getString(R.string.post_denun), ShadowToast.getTextOfLatestToast());
        Start.settle(a, 2);
        assertArrayEquals(new int[]{11, 0, 1}, StandInServer.votes(9));
        // Reporting again sends nothing and shows only the already-reported message.
        liam.findViewById(R.id.textView8).performClick();
        Start.settle(a, 1);
        assertEquals(a.getString(R.string.jadenun), ShadowToast.getTextOfLatestToast());
        assertEquals(1, StandInServer.hits(StandInServer.VOTES));
    }

    @Test
    public void retryAfterAFailedLoadListsTheItems() throws Exception {
        // With the creations request failing, the screen opens with no rows and offers a snackbar
        // whose action retries.
        StandInServer.fail(StandInServer.CREATIONS, true);
        Activity a = open();
        assertFalse(screen(a).contains("Emma"));
        StandInServer.fail(StandInServer.CREATIONS, false);
        a.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        Start.settle(a, 2);
        assertTrue(screen(a).contains("Emma"));
    }

    /** Runs the refresh listener the screen gave its SwipeRefreshLayout, as a pull-down does. */
    private static void swipeDown(Activity a) throws Exception {
        // mListener is a private field of SwipeRefreshLayout, read by reflection because a
        // pull-down gesture is not simulated; if the library renames it, getDeclaredField throws
        // NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(a.findViewById(R.id.swipe_refresh))).onRefresh();
        Start.settle(a, 2);
    }

    @Test
    public void dislikeAndLikeAreEachStoredOnceAndASwipeReloadShowsTheStoredCounts() throws Exception {
        Activity a = open();
        row(a, "Emma").findViewById(R.id.deslike).performClick();
        Start.settle(a, 2);
        row(a, "Emma").findViewById(R.id.deslike).performClick();
        row(a, "Emma").findViewById(R.id.like).performClick();
        Start.settle(a, 2);
        // Two votes reach the server, the first dislike and the like, while the repeated dislike
        // is dropped; Emma's counts go from 4 likes and 2 dislikes to 5 and 3.
        assertEquals(2, StandInServer.hits(StandInServer.VOTES));
        assertArrayEquals(new int[]{5, 3, 0}, StandInServer.votes(8));
        swipeDown(a);
        // The swipe makes a second creations request after the one made at opening, and the list
        // is rebuilt from the server's stored counts.
        assertEquals(2, StandInServer.hits(StandInServer.CREATIONS));
        assertEquals(3, ((ListView) a.findViewById(R.id.list_view)).getAdapter().getCount());
        assertEquals("3", count(row(a, "Emma"), R.id.tvdeslike));
    }

    @Test
    public void aLanguageWithoutCreationsShowsTheEmptyState() throws Exception {
        StandInServer.edit("creations", t -> {
            // Runs backwards because remove shifts later entries down; a forward loop would skip
            // the entry right after each one removed.
            for (int i = t.length() - 1; i >= 0; i--) {
                if ("en".equals(t.optJSONObject(i).optString("lang"))) {
                    t.remove(i);
                }
            }
        });
        Activity a = open();
        assertEquals(View.VISIBLE, a.findViewById(R.id.empty_state_layout).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.list_view).getVisibility());
    }

    @Test
    public void thumbnailOpensTheViewerWithItsLink() throws Exception {
        Activity a = open();
        row(a, "Olivia").findViewById(R.id.thumb).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ViewImage.class.getName(), next.getComponent().getClassName());
        assertEquals("https://media.example/img/orange-diamond.png", next.getStringExtra("link"));
    }
}
