/*
 * Drives the MaisApps screen under Robolectric, with StandInServer set to fail or answer on its
 * APPS and PARTNERS endpoints before the activity opens. open builds the activity and waits two
 * seconds for replies to fill listView, and titles turns the rows into a sorted set, so assertions
 * ignore row order. The tap test uses install to register a launchable package on the shadow
 * package manager. That turns the same row click from a store-page intent into a launch of the app
 * itself.
 */
package org.galvovel.gifdtn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ListView;

import java.util.Set;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import models.AppEntry;
import standin.StandInServer;

/** More apps: the list from the primary source, else the fallback, else MainActivity; a row opens its app. */
@RunWith(RobolectricTestRunner.class)
public class MaisAppsTest {

    @Before
    public void standIn() {
        // start comes before reset so each test begins from the reset state, not from failures an
        // earlier test switched on.
        StandInServer.start();
        StandInServer.reset();
    }

    private static MaisApps open() throws Exception {
        MaisApps a = Robolectric.buildActivity(MaisApps.class).setup().get();
        // Two seconds of main-looper idling let the asynchronous list replies land; without it
        // listView could still be empty when the assertions run.
        Start.settle(a, 2);
        return a;
    }

    static Set<String> titles(ListView list) {
        // A TreeSet sorts and collapses duplicates, so a title repeated in the list would count
        // once here.
        Set<String> out = new TreeSet<>();
        for (int i = 0; i < list.getCount(); i++) {
            out.add(((AppEntry) list.getItemAtPosition(i)).getTitle());
        }
        return out;
    }

    @Test
    public void listsThePrimarySource() throws Exception {
        MaisApps a = open();
        assertEquals(Set.of("GIFs Daily", "Morning Wishes", "Message Maker", "Audio Messages"), titles(a.listView));
        // The primary source answered, so the PARTNERS fallback must never have been asked.
        assertEquals(0, StandInServer.hits(StandInServer.PARTNERS));
    }

    @Test
    public void listsTheFallbackWhenThePrimaryFails() throws Exception {
        StandInServer.fail(StandInServer.APPS, true);
        MaisApps a = open();
        assertEquals(Set.of("Birthday Cards", "Love Messages", "Day Greetings"), titles(a.listView));
        // A working fallback means no redirect, so no started intent is recorded.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void opensMainActivityWhenBothSourcesFail() throws Exception {
        StandInServer.fail(StandInServer.APPS, true);
        StandInServer.fail(StandInServer.PARTNERS, true);
        MaisApps a = open();
        assertEquals(0, a.listView.getCount());
        // With both sources failing the list stays empty and the activity moves on to
        // MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rowAndItsInstallButtonOpenTheStorePageAndAnInstalledAppOpensItself() throws Exception {
        MaisApps a = open();
        AppEntry first = (AppEntry) a.listView.getItemAtPosition(0);
        // The package is not installed yet, so the click must send a market URI built from the
        // entry's getVideoLink value.
        a.listView.performItemClick(a.listView.getChildAt(0), 0, 0);
        assertEquals("market://details?id=" + first.getVideoLink(), shadowOf(a).getNextStartedActivity().getDataString());
        assertEquals("Instale o App " + first.getTitle(), ShadowToast.getTextOfLatestToast());
        // The row's fabinst button must produce the same store intent; each getNextStartedActivity
        // call takes one recorded intent off Robolectric's queue.
        a.listView.getChildAt(0).findViewById(R.id.fabinst).performClick();
        assertEquals("market://details?id=" + first.getVideoLink(), shadowOf(a).getNextStartedActivity().getDataString());

        install(a, first.getVideoLink());
        // After install the same click finds a launchable activity for the package and starts it,
        // with a different toast.
        a.listView.performItemClick(a.listView.getChildAt(0), 0, 0);
        Intent launch = shadowOf(a).getNextStartedActivity();
        assertEquals(first.getVideoLink(), launch.getComponent().getPackageName());
        assertEquals("Abrindo App " + first.getTitle(), ShadowToast.getTextOfLatestToast());
    }

    /** Installs a package with a launcher activity on the test device. */
    static void install(Activity a, String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(a.getPackageManager()).installPackage(info);
        // A PackageInfo alone has no activity; main plus a MAIN/LAUNCHER filter lets a launcher
        // query for pkg resolve to main.
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        shadowOf(a.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(a.getPackageManager()).addIntentFilterForActivity(main, filter);
    }
}
