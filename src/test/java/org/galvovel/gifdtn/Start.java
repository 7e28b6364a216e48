/*
 * Runs the app end to end from Splash to the home screen and leaves text dumps and PNG screenshots
 * behind. start polls Splash for up to 15 s until it starts another activity, then builds NewMain
 * with that intent, settles it for 8 s and records both screens. The static helpers settle, texts,
 * save and forgetSnackbars are shared by the other test classes. All waiting goes through settle,
 * which alternates main-looper idling with real sleeps so background threads can post their
 * replies.
 */
package org.galvovel.gifdtn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Instant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;

/**
 * The start command (README): runs the launcher Splash with Robolectric as its host and the stand-in
 * server behind the JVM's proxy settings, follows the app to the home screen, prints what the home
 * screen shows and saves a screenshot of each screen reached under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        StandInServer.start();
        Activity splash = Robolectric.buildActivity(Splash.class).setup().get();
        Intent next = null;
        // Each pass settles for about a second and stops as soon as Splash has recorded a started
        // intent.
        for (Instant end = Instant.now().plusSeconds(15); next == null && Instant.now().isBefore(end); ) {
            settle(splash, 1);
            next = shadowOf(splash).getNextStartedActivity();
        }
        // The screenshot and text are taken before the check, so they are kept even when Splash
        // never moves on.
        save(splash, "1-splash");
        System.out.println("Splash: " + texts(splash.getWindow().getDecorView(), new StringBuilder()));
        if (next == null) {
            throw new AssertionError("Splash did not move on");
        }
        // NewMain gets Splash's own intent so it receives whatever extras Splash put on it.
        Activity home = Robolectric.buildActivity(NewMain.class, next).setup().get();
        settle(home, 8);
        save(home, "2-home");
        System.out.println("Home screen (" + home.getClass().getSimpleName() + "):");
        System.out.println(texts(home.getWindow().getDecorView(), new StringBuilder()));
    }

    /** Lets background replies reach the main thread for about the given number of seconds. */
    public static void settle(Activity activity, int seconds) throws InterruptedException {
        // With seconds at 0 the loop never runs and only the single idle below happens, which is
        // how settle(a, 0) drains once.
        for (Instant end = Instant.now().plusSeconds(seconds); Instant.now().isBefore(end); ) {
            // Idling runs the tasks posted to the paused main looper, and the sleep gives real
            // background threads time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Material's SnackbarManager is one per JVM and Robolectric does not reset it: a snackbar that an earlier
     * test left on screen stays its current one, and a new snackbar queued behind it is held only weakly, so a
     * garbage collection can drop it before it shows. Each test that reads snackbars starts with a new manager.
     */
    public static void forgetSnackbars() throws Exception {
        // Reflection clears the static field named snackbarManager; setAccessible is needed
        // because the field is not public.
        java.lang.reflect.Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager")
                .getDeclaredField("snackbarManager");
        manager.setAccessible(true);
        manager.set(null, null);
    }

    public static StringBuilder texts(View view, StringBuilder out) {
        // A view that is GONE or INVISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Newlines are flattened so each text takes one output line after the "  | " prefix.
            out.append("  | ").append(((TextView) view).getText().toString().replace('\n', ' ')).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
        return out;
    }

    public static void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero width or height, which a window that was never laid
        // out would give, so each side is at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and mkdirs' result is ignored when the
        // folder already exists.
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screens/" + name + ".png");
    }
}
