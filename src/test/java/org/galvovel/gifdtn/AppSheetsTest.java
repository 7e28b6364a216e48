/*
 * Opens MainActivity's partner and apps sheets through their public calls and checks their rows
 * against two StandInServer sources. By default the partner sheet shows the three-title set from
 * CLOUD_STORAGE and falls back to the four-title set from ONEDRIVE. The apps sheet does the
 * reverse, which the failure switches reveal by swapping what each sheet shows. When both sources
 * fail, the partner sheet closes and the apps sheet ends empty with no loading dialog left.
 */
package org.galvovel.gifdtn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Set;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.adapters.AppRecyclerAdapter;
import standin.StandInServer;

/** MainActivity's partner sheet and apps sheet, opened by their public calls (nothing in the app opens them). */
@RunWith(RobolectricTestRunner.class)
public class AppSheetsTest {

    @Before
    public void standIn() {
        StandInServer.start();
        StandInServer.reset();
    }

    private static MainActivity open() throws Exception {
        MainActivity a = MainActivityTest.start("en");
        Start.settle(a, 1);
        return a;
    }

    private static Set<String> partnerTitles(MainActivity a) {
        Set<String> out = new TreeSet<>();
        // Starts at 1 because row 0 is the app's own row, whose video link is "meuapp". The
        // TreeSet removes order, so the check does not depend on row order.
        for (int i = 1; i < a.partnerAdapter.getItemCount(); i++) {
            out.add(a.partnerAdapter.apps.get(i).getTitle());
        }
        return out;
    }

    @Test
    public void partnerSheetListsThePartnersAndItsOwnRowClosesIt() throws Exception {
        MainActivity a = open();
        // the sheet's closing broadcast, before the sheet exists
        a.sendBroadcast(new Intent("action"));
        // Settling after that early broadcast shows it does no harm: the sheet still opens and
        // shows below.
        Start.settle(a, 1);
        a.showPartnersSheet();
        Start.settle(a, 2);
        assertTrue(a.partnersSheet.isShowing());
        RecyclerView recycler = a.partnersSheet.findViewById(R.id.recycler);
        assertEquals(a.partnerAdapter, recycler.getAdapter());
        assertEquals("meuapp", a.partnerAdapter.apps.get(0).getVideoLink());
        assertEquals(Set.of("Birthday Cards", "Love Messages", "Day Greetings"), partnerTitles(a));
        // an installed app's row is hidden; recycled for an app that is not installed, it shows again
        PackageInfo installed = new PackageInfo();
        // Registers the package named by row 1's video link as installed, so binding that row
        // hides it.
        installed.packageName = a.partnerAdapter.apps.get(1).getVideoLink();
        installed.applicationInfo = new ApplicationInfo();
        installed.applicationInfo.packageName = installed.packageName;
        shadowOf(a.getPackageManager()).installPackage(installed);
        AppRecyclerAdapter.AppRecyclerViewHolder row = (AppRecyclerAdapter.AppRecyclerViewHolder) recycler.findViewHolderForAdapterPosition(1);
        // onBindViewHolder is called by hand on the same holder. Row 1 becomes GONE, and reusing
        // the holder for row 2, which is not installed, must set it back to VISIBLE, so binding
        // has to set visibility both ways.
        a.partnerAdapter.onBindViewHolder(row, 1);
        assertEquals(View.GONE, row.row.getVisibility());
        a.partnerAdapter.onBindViewHolder(row, 2);
        assertEquals(View.VISIBLE, row.row.getVisibility());
        // Row 0's fabinst button closes the sheet.
        recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fabinst).performClick();
        Start.settle(a, 1);
        assertFalse(a.partnersSheet.isShowing());
    }

    @Test
    public void partnerSheetFallsBackAndClosesWhenBothSourcesFail() throws Exception {
        MainActivity a = open();
        StandInServer.fail(StandInServer.CLOUD_STORAGE, true);
        a.showPartnersSheet();
        Start.settle(a, 2);
        assertEquals(Set.of("GIFs Daily", "Morning Wishes", "Message Maker", "Audio Messages"), partnerTitles(a));
        // On a second call with both sources failing, the sheet closes instead of showing an empty
        // list.
        StandInServer.fail(StandInServer.ONEDRIVE, true);
        a.showPartnersSheet();
        Start.settle(a, 2);
        assertFalse(a.partnersSheet.isShowing());
    }

    @Test
    public void appsSheetListsTheAppsAndARowOpensItsStorePage() throws Exception {
        MainActivity a = open();
        a.showAppsSheet(a);
        Start.settle(a, 2);
        assertTrue(a.appsSheet.isShowing());
        ListView list = a.appsSheet.findViewById(R.id.list2);
        assertEquals(Set.of("GIFs Daily", "Morning Wishes", "Message Maker", "Audio Messages"), MaisAppsTest.titles(list));
        // The loading dialog is cleared once the rows arrive.
        assertNull(a.loadingDialog);
        // Row 1 opens the Play Store page built from its package id.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals("market://details?id=com.example.morningwishes", shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void appsSheetFallsBackToItsSecondSourceAndStopsLoadingWhenBothFail() throws Exception {
        MainActivity a = open();
        StandInServer.fail(StandInServer.ONEDRIVE, true);
        a.showAppsSheet(a);
        Start.settle(a, 2);
        ListView list = a.appsSheet.findViewById(R.id.list2);
        assertEquals(Set.of("Birthday Cards", "Love Messages", "Day Greetings"), MaisAppsTest.titles(list));
        assertEquals(a.appsAdapter, list.getAdapter());
        StandInServer.fail(StandInServer.CLOUD_STORAGE, true);
        a.showAppsSheet(a);
        Start.settle(a, 2);
        // With both sources failing, the list is left empty and no loading dialog stays behind.
        assertEquals(0, ((ListView) a.appsSheet.findViewById(R.id.list2)).getCount());
        assertNull(a.loadingDialog);
    }
}
