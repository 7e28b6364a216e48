/*
 * Drives MainActivity's code dialog, opened from the fabads button, against StandInServer. Each
 * case opens a returning user's screen and shows the dialog. It then checks the code kept in the
 * "code" preferences, the count text, the toasts, and how many ACTIVATE or INCREASE requests
 * reached the server. The server's hit counters and failure switches are reset before every case,
 * so the cases share no state.
 */
package org.galvovel.gifdtn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The ads-removal referral code dialog (fabads): the stand-in activation server always refuses. */
@RunWith(RobolectricTestRunner.class)
public class AdsCodeTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The "code" preferences file holds the generated code under "code" and the flags "noads" and
     * "validated".
     */
    private final SharedPreferences code = app.getSharedPreferences("code", 0);

    @Before
    public void standIn() {
        StandInServer.start();
        StandInServer.reset();
    }

    /** A returning user's screen. */
    private MainActivity open() throws Exception {
        MainActivity a = MainActivityTest.start("en");
        Start.settle(a, 1);
        return a;
    }

    private Dialog showDialog(MainActivity a) throws Exception {
        a.findViewById(R.id.fabads).performClick();
        Start.settle(a, 2);
        // MainActivity keeps the dialog it shows in its codeDialog field, which is what this
        // returns.
        return a.codeDialog;
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /**
     * Types a friend's code into edt and presses btok, then lets the app handle the answer.
     */
    private void enter(MainActivity a, Dialog d, String friend) throws Exception {
        ((EditText) d.findViewById(R.id.edt)).setText(friend);
        d.findViewById(R.id.btok).performClick();
        Start.settle(a, 2);
    }

    @Test
    public void dialogShowsAKeptCodeAndTheRefusedCountAndSharesIt() throws Exception {
        MainActivity a = open();
        Dialog d = showDialog(a);
        assertTrue(d.isShowing());
        String shown = text(d, R.id.txadcod);
        // A code is six capital letters or digits, and it is the same one saved in preferences.
        assertTrue(shown, shown.matches("[A-Z0-9]{6}"));
        assertEquals(shown, code.getString("code", ""));
        // With activation refused, the count text shows 0.
        assertEquals("0", text(d, R.id.tnumber));
        d.findViewById(R.id.btshare).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(shown));
        d.dismiss();
        // Reopening shows the kept code again; the two ACTIVATE hits show that each opening asks
        // the server once.
        assertEquals(shown, text(showDialog(a), R.id.txadcod));
        assertEquals(2, StandInServer.hits(StandInServer.ACTIVATE));
        assertFalse(code.getBoolean("noads", false));
    }

    @Test
    public void codeAskedFromAnotherDeviceIsDroppedAndAFailedCountShowsZero() throws Exception {
        MainActivity a = open();
        String first = text(showDialog(a), R.id.txadcod);
        a.codeDialog.dismiss();
        // A different fcmToken makes the next opening drop the kept code: a try-again toast
        // appears and the saved code becomes empty.
        a.fcmToken = "another-device";
        showDialog(a).dismiss();
        assertEquals(app.getString(R.string.str_tentedenovo), ShadowToast.getTextOfLatestToast());
        assertEquals("", code.getString("code", null));
        // With ACTIVATE failing outright, the dialog still opens with a freshly made code and a
        // count of 0.
        StandInServer.fail(StandInServer.ACTIVATE, true);
        Dialog d = showDialog(a);
        assertTrue(d.isShowing());
        assertNotEquals(first, text(d, R.id.txadcod));
        assertEquals("0", text(d, R.id.tnumber));
        assertFalse(code.getBoolean("noads", false));
    }

    @Test
    public void blankOwnAndShortFriendsCodesGetTheirMessagesAndAreNotSent() throws Exception {
        MainActivity a = open();
        Dialog d = showDialog(a);
        enter(a, d, "");
        assertEquals(app.getString(R.string.str_npbranco), ShadowToast.getTextOfLatestToast());
        // The user's own code in lower case is still recognised, so that comparison ignores case.
        enter(a, d, text(d, R.id.txadcod).toLowerCase());
        assertEquals(app.getString(R.string.str_supropr), ShadowToast.getTextOfLatestToast());
        // Four characters are rejected locally as an invalid key, while the five-character code in
        // the next case is sent. None of these three entries reaches INCREASE.
        enter(a, d, "AB12");
        assertEquals(app.getString(R.string.str_keyinv), ShadowToast.getTextOfLatestToast());
        assertEquals(0, StandInServer.hits(StandInServer.INCREASE));
    }

    @Test
    public void friendsCodeIsRefusedByTheServer() throws Exception {
        MainActivity a = open();
        Dialog d = showDialog(a);
        enter(a, d, "ZX81Q");
        // A well-formed friend's code reaches INCREASE. The refusal shows the invalid-key toast
        // and leaves the dialog open with neither flag set.
        assertTrue(StandInServer.hits(StandInServer.INCREASE) > 0);
        assertEquals(app.getString(R.string.str_keyinv), ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        assertFalse(code.getBoolean("validated", false));
        assertFalse(code.getBoolean("noads", false));
    }
}
