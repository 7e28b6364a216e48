/*
 * Checks Splash's handoff to NewMain and NewMain's fallback when the server fails, each on a
 * freshly reset StandInServer. The paused main looper is driven by hand: idle runs what is already
 * posted, and idleFor also advances the clock so delayed tasks fire.
 */
package org.galvovel.gifdtn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.text.DateFormat;
import java.time.Duration;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void standIn() {
        StandInServer.start();
        StandInServer.reset();
    }

    @Test
    public void splashOpensHomeExactlyOnceWhenTheAdDoesNotLoad() {
        Activity splash = Robolectric.buildActivity(Splash.class).setup().get();
        // One idle suffices for Splash to start NewMain when no ad loads.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(NewMain.class.getName(), next.getComponent().getClassName());
        // Moving the clock 12 s ahead runs any delayed task, and the null check proves none of
        // them starts NewMain a second time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void splashGoesStraightOnWithAdsRemoved() {
        // commit writes the flag synchronously, so it is stored before Splash reads prefs "code".
        RuntimeEnvironment.getApplication().getSharedPreferences("code", 0).edit().putBoolean("noads", true).commit();
        Activity splash = Robolectric.buildActivity(Splash.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NewMain.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Going straight on also finishes Splash.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeShowsTheDateAndBuiltInCategoriesWhenTheServerFails() throws Exception {
        // With both feeds failing, the screen must still show today's full date in the default
        // locale and the built-in category names.
        StandInServer.fail(StandInServer.CATEGORIES, true);
        StandInServer.fail(StandInServer.TOPS, true);
        Activity home = Robolectric.buildActivity(NewMain.class).setup().get();
        Start.settle(home, 3);
        String screen = Start.texts(home.getWindow().getDecorView(), new StringBuilder()).toString();
        assertTrue(screen, screen.contains(DateFormat.getDateInstance(DateFormat.FULL).format(new Date())));
        assertTrue(screen, screen.contains("Good Morning"));
        assertTrue(screen, screen.contains("Motivacional"));
    }
}
