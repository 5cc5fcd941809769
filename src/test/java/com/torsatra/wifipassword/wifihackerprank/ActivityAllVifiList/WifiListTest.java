/*
 * Exercises AllVifiListActivity under Robolectric: a fake scan result list is pushed into the
 * shadow WifiManager and announced with the scan-results broadcast, and the tests then read the
 * RecyclerView rows, their icons, the pick dialog and the next screen. listAfterScan is the shared
 * setup: it turns Wi-Fi on, opens the list in a given mode while the progress dialog is up,
 * delivers a scan and lays the window out, since view holders exist only for laid-out rows.
 * scanFindsNetworks, listAfterScan and layOut are package-visible statics, so they can be shared
 * within the package.
 */
package com.torsatra.wifipassword.wifihackerprank.ActivityAllVifiList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torsatra.wifipassword.wifihackerprank.App;
import com.torsatra.wifipassword.wifihackerprank.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiManager;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WifiListTest {

    /** A scan reports the networks around: not in order of strength. */
    static void scanFindsNetworks() {
        // Signals of -70, -90, -40 and -80 dBm, out of order; the empty SSID checks the unknown
        // network label.
        shadowOf(App.wifi()).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Cafe", "00:00:00:00:00:02", "[WPA-PSK-TKIP][ESS]", -70, 2437),
                ShadowScanResult.newInstance("", "00:00:00:00:00:03", "[ESS]", -90, 2462),
                ShadowScanResult.newInstance("Home", "00:00:00:00:00:01", "[WPA-PSK][WPA2-PSK][ESS]", -40, 2412),
                ShadowScanResult.newInstance("Office", "00:00:00:00:00:04", "[WPA2-PSK][WPS]", -80, 5180)));
        // The screen acts on the system broadcast, not on the shadow's list changing, so the
        // broadcast is sent by hand.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        App.idleFor(100);
    }

    /** The list screen in a mode, after a scan has reported its results. */
    static AllVifiListActivity listAfterScan(int mode) {
        App.wifi().setWifiEnabled(true);
        // An empty list at start means the first search finds nothing, so every row seen later
        // comes from scanFindsNetworks.
        shadowOf(App.wifi()).setScanResults(new ArrayList<>());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllVifiListActivity.class).putExtra("modevalue", mode);
        AllVifiListActivity list = App.start(intent);
        // The progress dialog is up before any result arrives; the result is what closes it.
        assertTrue("searching", list.progressDialog.isShowing());
        scanFindsNetworks();
        layOut(list);
        return list;
    }

    private static TextView text(RecyclerView rows, int position, int id) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so this
        // throws unless layOut ran first.
        return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String row(RecyclerView rows, int position) {
        return text(rows, position, R.id.textview1).getText() + " | " + text(rows, position, R.id.textview2).getText();
    }

    private static String icon(RecyclerView rows, int position) {
        ImageView icon = rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.imageview1);
        // Reads back which drawable resource the icon was set from, as an entry name such as
        // vifi1.
        return rows.getResources().getResourceEntryName(shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    /** Lays the whole window out at phone size as a frame would: Robolectric lays out none by itself. */
    static void layOut(AllVifiListActivity list) {
        View window = list.getWindow().getDecorView();
        // 540 by 960 pixels, both EXACTLY, so the window takes that size whatever its content asks
        // for.
        window.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 540, 960);
    }

    @Test
    public void scannedNetworksShowStrongestFirstWithNameAndSecurity() {
        AllVifiListActivity list = listAfterScan(1);
        assertFalse(list.progressDialog.isShowing());
        RecyclerView rows = list.recyclerView;
        assertEquals(4, rows.getAdapter().getItemCount());
        // Strongest first: Home at -40, Cafe at -70, Office at -80, the unnamed one at -90. Home's
        // mixed [WPA-PSK][WPA2-PSK] reads as WPA2, as does Office's [WPA2-PSK][WPS].
        assertEquals("Name: Home | Security: WPA2", row(rows, 0));
        assertEquals("Name: Cafe | Security: WPA", row(rows, 1));
        assertEquals("Name: Office | Security: WPA2", row(rows, 2));
        assertEquals("Name: Unknown network | Security: BSL", row(rows, 3));
        // All four rows fit on the 960-pixel window, so none is left out of the layout.
        assertEquals("every row is laid out on the screen", 4, rows.getChildCount());
        assertTrue("the list has most of the screen", rows.getHeight() > 960 / 2);
        float density = rows.getResources().getDisplayMetrics().density;
        // Compared in pixels: 50 dp times the display density, rounded.
        assertEquals("the banner is 50 dp high", Math.round(50 * density), list.bannerAdView.getHeight());

        scanFindsNetworks();
        // The same four networks arrive again; the adapter must replace its list, not append to
        // it, or the count would be 8.
        assertEquals("a repeated scan lists each network once", 4, list.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void eachSignalLevelHasItsIcon() {
        AllVifiListActivity list = listAfterScan(1);
        // Robolectric gives every network the same level, set as a share of the strongest; the loop
        // ends on 1, its default.
        for (int level = 0; level <= 4; level++) {
            ShadowWifiManager.setSignalLevelInPercent(level / 4f);
            scanFindsNetworks();
            layOut(list);
            // Levels 0 to 4 map to icons vifi1 to vifi5; for example level 2, set as 0.5 of the
            // strongest, shows vifi3.
            assertEquals("vifi" + (level + 1), icon(list.recyclerView, 0));
        }
    }

    @Test
    public void wifiOffRegistersNoReceiverAndLeavesTheScreenFree() {
        // With Wi-Fi off the screen starts no search, so the broadcast below finds no receiver.
        App.wifi().setWifiEnabled(false);
        AllVifiListActivity list = App.start(AllVifiListActivity.class);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        App.idle();
        assertFalse("no search runs, so none is shown", list.progressDialog.isShowing());
        // No receiver at all remains registered with the application.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().isEmpty());
        list.onBackPressed();
        // Back leads to the mode screen even when no search ran.
        assertEquals(".ActivityCrack.CrackActivity", App.nextScreen(list));
        App.close(list);
    }

    @Test
    public void aScanThatFindsNothingEndsTheSearch() {
        App.wifi().setWifiEnabled(true);
        shadowOf(App.wifi()).setScanResults(new ArrayList<>());
        AllVifiListActivity list = App.start(AllVifiListActivity.class);
        assertTrue("searching", list.progressDialog.isShowing());
        // An empty result still ends the search and must close the progress dialog.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        App.idle();
        assertFalse(list.progressDialog.isShowing());
    }

    /** Clicks a row and returns the dialog that asks whether to start. */
    private static Dialog pick(AllVifiListActivity list, int position) {
        list.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Back or an outside touch cannot dismiss the pick dialog; only its buttons close it.
        assertFalse(shadowOf(dialog).isCancelable());
        return dialog;
    }

    @Test
    public void startOnAPickedNetworkOpensTheCrackSequenceOfTheListsMode() {
        // Each mode gets its own list, since starting a sequence finishes the list screen.
        for (int mode = 1; mode <= 3; mode++) {
            AllVifiListActivity list = listAfterScan(mode);
            Dialog dialog = pick(list, 0);
            // button1 is start, as the intent checks below show.
            dialog.findViewById(R.id.button1).performClick();
            App.idle();
            assertFalse(dialog.isShowing());

            Intent crack = shadowOf(list).getNextStartedActivity();
            // Mode n opens SelectionCrackActivity n; for example mode 2 opens
            // SelectionCrackActivity2.
            assertEquals(".ActivitySelectionCrack.SelectionCrackActivity" + mode, crack.getComponent().getShortClassName());
            // Row 0 is Home, the strongest, so its name, BSSID, frequency as the string 2412, and
            // capabilities travel as extras.
            assertEquals("Home", crack.getStringExtra("GetSearchvifiName"));
            assertEquals("00:00:00:00:00:01", crack.getStringExtra("GetSearchBss"));
            assertEquals("2412", crack.getStringExtra("GetSearchFrekeans"));
            assertEquals("[WPA-PSK][WPA2-PSK][ESS]", crack.getStringExtra("GetSearchSignal"));
            assertTrue(crack.getBooleanExtra("again", false));
            assertTrue(list.isFinishing());
            // The scan receiver is gone already while the list is finishing, before it is closed.
            assertTrue("the scan receiver is gone", shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().isEmpty());
            App.close(list);
        }
    }

    @Test
    public void cancelOnlyClosesTheDialog() {
        AllVifiListActivity list = listAfterScan(2);
        // Row 1 is Cafe.
        Dialog dialog = pick(list, 1);
        dialog.findViewById(R.id.button2).performClick();
        App.idle();
        assertFalse(dialog.isShowing());
        // button2 starts nothing and leaves the list open.
        assertNull(shadowOf(list).getNextStartedActivity());
        assertFalse(list.isFinishing());
    }

    @Test
    public void backOpensTheModeScreenAndTheScanReceiverGoesWithIt() {
        AllVifiListActivity list = listAfterScan(1);
        list.onBackPressed();
        assertEquals(".ActivityCrack.CrackActivity", App.nextScreen(list));
        assertTrue(list.isFinishing());
        App.close(list);
        // Checked after closing: leaving by back also ends the scan receiver's registration.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().isEmpty());
    }
}
