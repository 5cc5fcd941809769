/*
 * Scans for Wi-Fi networks and lists them, flagging any whose name equals the network name passed
 * in the starting intent. onCreate builds empty lists and a progress dialog; only when Wi-Fi is on
 * does it register ScanResultReceiver and start a scan. Each scan broadcast refills the shared
 * label, security and match lists, hands them to a list adapter and dismisses the dialog. Going
 * back starts AllVifiListActivity and finishes this screen.
 */
package com.torsatra.wifipassword.wifihackerprank.ActivityWifiConnect;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.MobileAds;
import com.safedk.android.utils.Logger;
import com.torsatra.wifipassword.wifihackerprank.ActivityAllVifiList.AllVifiListActivity;
import com.torsatra.wifipassword.wifihackerprank.Adapter.SignalConnectionAdapter;
import com.torsatra.wifipassword.wifihackerprank.R;

import app.wifi.ui.list.common.AdUnitIds;
import app.ui.wifi.SignalLevelComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WificonnectActivity extends Activity {
    public Context context = this;
    public WifiManager wifiManager;
    public ListView listView;
    public ScanResultReceiver receiver = new ScanResultReceiver();
    /**
     * After each broadcast these lists and matches hold one entry per scan result, in the same
     * order as scanResults, so index i in each describes the same network.
     */
    public List<String> labels,securityTypes;
    public String networkName;
    public List<Boolean> matches;
    public List<ScanResult> scanResults;
    public ProgressDialog progressDialog;
    public Intent intent;
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Besides the default back handling, the list screen is started as a new launch.
        Intent intent=new Intent(WificonnectActivity.this, AllVifiListActivity.class);
        safeStartActivity(this, intent);
        finish();
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wiviconnectactivity);
        intent=getIntent();
        // The name is later compared with each result's SSID label. If the extra is missing,
        // networkName is null and the comparison looks for the label text followed by "null".
        networkName=intent.getStringExtra("netvorkname");
        intent.getStringExtra("bss\u0131id");
        intent.getStringExtra("frecans");
        intent.getStringExtra("signal");
        MobileAds.initialize(this, AdUnitIds.APP_ID);
        listView = findViewById(R.id.listview);
        wifiManager = (WifiManager)getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        labels = new ArrayList<>();
        securityTypes = new ArrayList<>();
        matches = new ArrayList<>();
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle(getString(R.string.vifisearch));
        progressDialog.setMessage(getString(R.string.vifisearchvaith));
        // Showing a dialog on a finishing activity can fail. The dialog cannot be cancelled until
        // scan results arrive, so it is shown only when Wi-Fi is on and a scan runs.
        if (!isFinishing() && wifiManager.isWifiEnabled()) {
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
        // With Wi-Fi off, nothing is registered and no scan starts, so the list stays empty and
        // the dialog is never shown.
        if (wifiManager.isWifiEnabled()) {
            registerReceiver(receiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
            wifiManager.startScan();
        }
    }

    @Override
    public void onDestroy() {
        try {
            unregisterReceiver(receiver);
        } catch (IllegalArgumentException notRegistered) {
            // With Wi-Fi off at the start, no receiver was registered.
        }
        super.onDestroy();
    }

    // Logs the call and starts the activity unless the intent is null.
    public static void safeStartActivity(Activity activity, Intent intent) {
        // The log line is written even when the intent is null.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * As an inner class, the receiver reads and replaces the activity's lists and view directly,
     * so the activity's onCreate must have filled them before the first broadcast.
     */
    public class ScanResultReceiver extends BroadcastReceiver {

        public static final int INITIAL = 0;
        public SignalConnectionAdapter adapter;
        public String label;
        @Override
        public void onReceive(Context context, Intent intent) {
            // The results are sorted with SignalLevelComparator before any label is built, so the
            // list shows networks in that comparator's order.
            scanResults = wifiManager.getScanResults();
            Collections.sort(scanResults, SignalLevelComparator.INSTANCE);
            // Clearing first makes each broadcast replace the previous list instead of adding to
            // it.
            labels.clear();
            securityTypes.clear();
            matches.clear();
            for (int i = ZERO; i <scanResults.size(); ++i) {
                String securityLabel = getString(R.string.adapter_netsecurtyname)+getSecurityType(scanResults.get(i).capabilities);
                securityTypes.add(securityLabel);

                // An empty SSID is shown with the unknown-name string in place of a name.
                if (scanResults.get(i).SSID.length() <= 0) {
                    label = getString(R.string.adapter_netname)+ getString(R.string.adapter_netunkvname);
                } else {
                    label = getString(R.string.adapter_netname)+ scanResults.get(i).SSID;
                }
                labels.add(label);
                // Both sides carry the same label prefix, so this is an exact, case-sensitive SSID
                // match. A result with an empty SSID matches only if networkName equals the
                // unknown-name text.
                if (label.equals(getString(R.string.adapter_netname) + networkName)) {
                    matches.add(true);
                } else {
                    matches.add(false);
                }
            }
            // A new adapter is built on each broadcast over the same list objects.
            adapter = new SignalConnectionAdapter(labels, securityTypes, scanResults, context, matches);
            listView.setAdapter(adapter);
            // This repeats the finishing check from onCreate before the dialog is touched.
            if (!isFinishing()) {
                progressDialog.setCancelable(true);
                progressDialog.dismiss();
            }
        }

    }

    // Returns the last listed mode found in the capabilities, or "BSL" when none is found.
    private String getSecurityType(String capabilities) {
        // The search runs from the end, so "WPA2" wins over "WPA", which it contains. For example,
        // "[WPA-PSK-TKIP][WPA2-PSK-CCMP][ESS]" yields "WPA2". WPS comes first, so it shows only
        // for a network with none of the others.
        String[] securityModes = { "WPS", "WEP", "WPA", "WPA2" };
        for (int i = securityModes.length - 1; i >= ZERO; i--) {
            if (capabilities.contains(securityModes[i])) {
                return securityModes[i];
            }
        }
        return "BSL";
    }

    public static final int ZERO = 0;
}
