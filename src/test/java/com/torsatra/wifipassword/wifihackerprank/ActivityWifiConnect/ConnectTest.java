/*
 * Drives the Wi-Fi connect screen through Robolectric. connect opens it with the extras for
 * "Home". connectAfterScan switches Wi-Fi on, keeps the first scan empty so the search dialog
 * stays up, then broadcasts three results and lets the looper deliver them. The tests then read
 * the list's rows and move the main-looper clock, so they see the chosen row go from a spinner to
 * its icon, with exactly one connect toast. Time moves only through App.idle and App.idleFor, so
 * the delays below are the whole of the screen's clock.
 */
package com.torsatra.wifipassword.wifihackerprank.ActivityWifiConnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torsatra.wifipassword.wifihackerprank.App;
import com.torsatra.wifipassword.wifihackerprank.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ConnectTest {

    /** The connect screen as a crack sequence opens it for "Home". */
    private static WificonnectActivity connect() {
        return App.start(new Intent(RuntimeEnvironment.getApplication(), WificonnectActivity.class)
                .putExtra("netvorkname", "Home").putExtra("bss\u0131id", "00:00:00:00:00:01"));
    }

    /** The connect screen after its scan has found three networks, "Home" among them, and the window has laid them out. */
    private static WificonnectActivity connectAfterScan() {
        WifiManager wifi = App.wifi();
        wifi.setWifiEnabled(true);
        // An empty list makes the first scan find nothing, so the search dialog is still showing
        // when the assert below checks it.
        shadowOf(wifi).setScanResults(new ArrayList<>());
        WificonnectActivity connect = connect();
        assertTrue("searching", connect.progressDialog.isShowing());

        // Home is second in scan order but the strongest at -40; the tests find it in row 0, Cafe
        // in row 1 and the nameless network in row 2.
        shadowOf(wifi).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Cafe", "00:00:00:00:00:02", "[WPA-PSK][ESS]", -70, 2437),
                ShadowScanResult.newInstance("Home", "00:00:00:00:00:01", "[WPA2-PSK][ESS]", -40, 2412),
                ShadowScanResult.newInstance("", "00:00:00:00:00:03", "[ESS]", -90, 2462)));
        // The screen learns of the results only through this broadcast, and App.idle runs its
        // delivery on the main looper; that is when the dialog closes.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        App.idle();
        assertFalse(connect.progressDialog.isShowing());
        // Twenty more milliseconds let the rows appear as children of listView, which the tests
        // read by index right away.
        App.idleFor(20);
        return connect;
    }

    @Test
    public void chosenNetworkShowsConnectingThenConnected() {
        WificonnectActivity connect = connectAfterScan();

        // Row 0 is the network the extras named, so only it starts in the connecting state:
        // spinner shown, icon hidden.
        View home = connect.listView.getChildAt(0);
        assertEquals("Name: Home", ((TextView) home.findViewById(R.id.textview1)).getText().toString());
        assertEquals("Security: WPA2", ((TextView) home.findViewById(R.id.textview2)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.progresbar).getVisibility());
        assertEquals(View.INVISIBLE, home.findViewById(R.id.imageview1).getVisibility());
        assertEquals("connect1", icon(home));
        for (int row = 1; row <= 2; row++) {
            View other = connect.listView.getChildAt(row);
            assertEquals(View.GONE, other.findViewById(R.id.progresbar).getVisibility());
            assertEquals("vifi5", icon(other));
        }
        // The scan result with an empty SSID gets a fixed label rather than an empty name.
        assertEquals("Name: Unknown network", ((TextView) connect.listView.getChildAt(2).findViewById(R.id.textview1)).getText().toString());
        // Twenty milliseconds after the results is too early for the connect to finish.
        assertNull(ShadowToast.getTextOfLatestToast());

        // The clock now stands 4620 ms past the results, by when the chosen row has swapped its
        // spinner for its icon and shown the connected toast.
        App.idleFor(4600);
        assertEquals(View.GONE, home.findViewById(R.id.progresbar).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.imageview1).getVisibility());
        assertEquals(connect.getString(R.string.adapter_vificonnect), ShadowToast.getTextOfLatestToast());

        connect.onBackPressed();
        assertEquals(".ActivityAllVifiList.AllVifiListActivity", App.nextScreen(connect));
        assertTrue(connect.isFinishing());
    }

    @Test
    public void rowsLaidOutAgainConnectOnceAndRecycledRowsKeepTheirIcon() {
        WificonnectActivity connect = connectAfterScan();
        BaseAdapter adapter = (BaseAdapter) connect.listView.getAdapter();
        View home = connect.listView.getChildAt(0);
        App.idleFor(2000);
        // This rebinds the rows 2000 ms in, while Home is still connecting, to check that it
        // starts no second connect.
        adapter.notifyDataSetChanged();
        App.idleFor(20);
        assertSame("the list reuses the row's view", home, connect.listView.getChildAt(0));
        App.idleFor(5000);
        // At 7020 ms after the results, a single toast shows that the rebind at 2000 ms added
        // none.
        assertEquals("one connect toast", 1, ShadowToast.shownToastCount());

        adapter.notifyDataSetChanged();
        App.idleFor(1000);
        // Binding Cafe into Home's old view is the recycling case: the row must lose the spinner
        // and show its icon, not keep Home's connecting state.
        View cafe = adapter.getView(1, home, connect.listView);
        App.idleFor(1000);
        assertEquals("Name: Cafe", ((TextView) cafe.findViewById(R.id.textview1)).getText().toString());
        assertEquals(View.GONE, cafe.findViewById(R.id.progresbar).getVisibility());
        assertEquals(View.VISIBLE, cafe.findViewById(R.id.imageview1).getVisibility());
        App.idleFor(5000);
        assertEquals("no toast for a row that is not chosen", 1, ShadowToast.shownToastCount());
    }

    @Test
    public void wifiOffLeavesTheScreenFree() {
        App.wifi().setWifiEnabled(false);
        WificonnectActivity connect = connect();
        assertFalse("no search runs, so none is shown", connect.progressDialog.isShowing());
        connect.onBackPressed();
        assertEquals(".ActivityAllVifiList.AllVifiListActivity", App.nextScreen(connect));
        // Closing works here because App.start kept this screen's controller.
        App.close(connect);
    }

    /**
     * Maps the icon's drawable back to its resource entry name, e.g. "connect1", from the resource
     * id that Robolectric records when it makes a drawable from a resource.
     */
    private static String icon(View row) {
        ImageView icon = row.findViewById(R.id.imageview1);
        return row.getResources().getResourceEntryName(shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
}
