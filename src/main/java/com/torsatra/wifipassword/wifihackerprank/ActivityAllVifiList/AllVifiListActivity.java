/*
 * Scans nearby Wi-Fi networks and lists each one as a name label and a security label in a
 * RecyclerView, with a banner ad and a Unity interstitial load alongside. onCreate shows a
 * blocking progress dialog, registers ScanResultReceiver and starts a scan only when Wi-Fi is on.
 * The scan broadcast then rebuilds netNames and securityLabels from the sorted scanResults and
 * dismisses the dialog. The three lists share indexes and go to SignalAdapter together. Back
 * navigation goes to CrackActivity, and onDestroy releases the banner and the receiver.
 */
package com.torsatra.wifipassword.wifihackerprank.ActivityAllVifiList;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.torsatra.wifipassword.wifihackerprank.ActivityCrack.CrackActivity;
import com.torsatra.wifipassword.wifihackerprank.Adapter.SignalAdapter;
import com.torsatra.wifipassword.wifihackerprank.R;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import app.ui.wifi.AdInitListener;
import app.ui.wifi.BannerAdListener;
import app.ui.wifi.SignalLevelComparator;
import app.ui.wifi.NetworkClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AllVifiListActivity extends Activity {

    public Intent launchIntent,extraIntent;
    public SharedPreferences prefs;
    public ProgressDialog progressDialog;
    public Context activityContext = this,unityContext = this;
    public WifiManager wifiManager;
    /**
     * The receiver is created with the activity, so onDestroy has an instance to unregister even
     * when Wi-Fi was off and it was never registered.
     */
    public ScanResultReceiver scanReceiver = new ScanResultReceiver();
    public RecyclerView recyclerView;
    public SignalAdapter wifiListAdapter;
    public int mode;
    /**
     * Both lists are created in onCreate and refilled in place on each scan, and entry i of each
     * describes entry i of scanResults.
     */
    public List<String> netNames,securityLabels;
    public List<ScanResult> scanResults;
    public static final int DEFAULT_INDEX = 0;
    public AdView bannerAdView;
    /**
     * unityGameId goes to UnityAds.initialize in onCreate, and unityPlacementId names the ad that
     * is loaded once initialization completes.
     */
    public String unityGameId = "YOUR_UNITY_GAME_ID";
    public String unityPlacementId = "Interstitial_Android";

    /**
     * It is an inner class so it can write the activity's lists, views and dialog directly, and it
     * runs on each SCAN_RESULTS_AVAILABLE_ACTION broadcast once onCreate has registered it.
     */
    public class ScanResultReceiver extends BroadcastReceiver {
        public String ssidLabel;
        public static final int DEFAULT_INDEX = 0;
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each broadcast replaces the previous results, and sorting comes before the labels
            // are built so that label order matches the result order the adapter receives.
            scanResults = wifiManager.getScanResults();
            Collections.sort(scanResults, SignalLevelComparator.INSTANCE);
            // Clearing both lists first keeps them the same length as scanResults instead of
            // appending to the previous scan's rows.
            netNames.clear();securityLabels.clear();

            for(int index = DEFAULT_INDEX;index<scanResults.size();index++){
                String capabilities = scanResults.get(index).capabilities;
                // Take the last listed security type found in the capabilities, "BSL" if none matches
                String[] securityTypes = {"WPS", "WEP", "WPA", "WPA2"};
                String security = "BSL";
                // The walk goes backwards because "WPA2" also contains "WPA". For capabilities
                // "[WPA-PSK][WPA2-PSK]" it finds WPA2 first and stops. WPS comes first, so it shows
                // only for a network with none of the others.
                for (int typeIndex = securityTypes.length - 1; typeIndex >= 0; typeIndex--) {
                    if (capabilities.contains(securityTypes[typeIndex])) {
                        security = securityTypes[typeIndex];
                        break;
                    }
                }
                // For capabilities "[WEP]" the walk stops at WEP, so the label is the
                // adapter_netsecurtyname string followed by "WEP".
                String netEnc = getString(R.string.adapter_netsecurtyname)+security;

                // An empty SSID gets the unknown-name string after the name prefix, so every row
                // still shows a name.
                if(scanResults.get(index).SSID.length()>0){
                    ssidLabel = getString(R.string.adapter_netname)+scanResults.get(index).SSID;
                }
                else {
                    ssidLabel = getString(R.string.adapter_netname)+getString(R.string.adapter_netunkvname);
                }
                netNames.add(ssidLabel);
                securityLabels.add(netEnc);
                // The layout manager and adapter are rebuilt on each pass over the same lists, so
                // the pass for the last result leaves an adapter holding every row. With no
                // results the loop never runs, and nothing is set on the view during that
                // broadcast.
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                wifiListAdapter = new SignalAdapter(netNames,securityLabels,scanResults,context);
                recyclerView.setAdapter(wifiListAdapter);
                wifiListAdapter.notifyDataSetChanged();
                // Each new adapter needs the click listener set again, because the listener is
                // attached to the adapter and not to the RecyclerView.
                if(wifiListAdapter != null)wifiListAdapter.setOnItemClickListener(new NetworkClickListener(AllVifiListActivity.this));
            }

            // The dialog is dismissed after every scan, an empty one too, and only touched while
            // the activity is not finishing.
            if (!isFinishing()) {
                if(progressDialog != null){
                    progressDialog.setCancelable(true);
                    progressDialog.dismiss();
                }

            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, CrackActivity is started and this activity finished, so
        // back always leads to that screen.
        startActivity(new Intent(AllVifiListActivity.this,CrackActivity.class));
        finish();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.allvifilistactivity);

        MobileAds.initialize(AllVifiListActivity.this, AdInitListener.INSTANCE);
        FrameLayout adContainerView = findViewById(R.id.ad_view_container);
        bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId(getString(R.string.bannerallvifi));
        adContainerView.addView(bannerAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        // This converts the screen width from pixels to dp for the adaptive banner, for example
        // 1080 px at density 2.625 gives 411.4, which the cast truncates to 411.
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        bannerAdView.setAdSize(adSize);
        bannerAdView.loadAd(adRequest);
        bannerAdView.setAdListener(new BannerAdListener(AllVifiListActivity.this));

        // The false argument turns test mode off, and the interstitial is requested only after
        // initialization succeeds. Load success and failure are both ignored.
        UnityAds.initialize(unityContext, unityGameId, false, new IUnityAdsInitializationListener() {
            @Override
            public void onInitializationComplete() {
                UnityAds.load(unityPlacementId, new IUnityAdsLoadListener() {
                    @Override
                    public void onUnityAdsAdLoaded(String placementId) {

                    }

                    @Override
                    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

                    }
                });
            }

            @Override
            public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {

            }
        });

        prefs = getApplicationContext().getSharedPreferences("valvesoftvifihackerprank",Context.MODE_PRIVATE);
        wifiManager = (WifiManager)getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        netNames = new ArrayList<>();securityLabels = new ArrayList<>();
        launchIntent = getIntent();
        // This defaults to 1 when the launching intent carries no "modevalue" extra.
        mode = launchIntent.getIntExtra("modevalue",1);
        recyclerView = findViewById(R.id.topvifilist);
        // The dialog is always created, so the receiver's null check passes, but it is shown only
        // under the Wi-Fi check below.
        progressDialog = new ProgressDialog(activityContext);
        progressDialog.setTitle(getString(R.string.vifisearch));
        progressDialog.setMessage(getString(R.string.vifisearchvaith));
        // The dialog can't be cancelled until the first scan result dismisses it, so it is shown
        // only when Wi-Fi is on and a scan runs.
        if(!isFinishing() && wifiManager.isWifiEnabled()){
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        // The receiver is registered and a scan is started only when Wi-Fi is on. With Wi-Fi off,
        // the list stays empty.
        if(wifiManager.isWifiEnabled()){
            // The receiver is registered before startScan so that it is already listening when
            // this scan's result broadcast arrives.
            registerReceiver(scanReceiver,new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
            wifiManager.startScan();
        }

    }

    @Override
    public void onDestroy() {
        if (bannerAdView != null) {
            // The banner is destroyed before super.onDestroy, while the activity it belongs to is
            // still alive.
            bannerAdView.destroy();
        }
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, and the catch absorbs it.
            unregisterReceiver(scanReceiver);
        } catch (IllegalArgumentException notRegistered) {
            // Wi-Fi was off at the start, or the ad's listener has unregistered it already.
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (bannerAdView != null) {
            // The banner is paused before the activity pauses and, in onResume, resumed only after
            // it resumes.
            bannerAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAdView != null) {
            bannerAdView.resume();
        }
    }
}
