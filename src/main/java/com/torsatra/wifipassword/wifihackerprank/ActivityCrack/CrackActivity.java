/*
 * Shows three mode buttons and an adaptive banner ad. Each button gets its own click listener
 * built with this activity, so what each mode does lives in those listener classes. Back starts
 * MenuActivity and finishes this screen, and the banner is paused, resumed and destroyed along
 * with the activity's lifecycle.
 */
package com.torsatra.wifipassword.wifihackerprank.ActivityCrack;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.torsatra.wifipassword.wifihackerprank.ActivityMenu.MenuActivity;
import com.torsatra.wifipassword.wifihackerprank.R;

import app.ui.wifi.AdInitListener;
import app.crack.listeners.CrackAdListener;
import app.crack.listeners.ModeOneScanClickListener;
import app.crack.listeners.ModeThreeScanClickListener;
import app.crack.listeners.ModeTwoScanClickListener;

public class CrackActivity extends Activity {

    public Context activityContext = this;
    public LocationManager locationManager;
    public Button modeOneButton,modeTwoButton,modeThreeButton;
    public static final int DEFAULT_INDEX = 0;
    public WifiManager wifiManager;

    public AdView bannerAdView;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Starting MenuActivity and then finishing means back always lands on the menu.
        startActivity(new Intent(CrackActivity.this, MenuActivity.class));
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crackactivity);

        MobileAds.initialize(CrackActivity.this, AdInitListener.INSTANCE);
        FrameLayout adContainerView = findViewById(R.id.ad_view_container);
        bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId(getString(R.string.bannermain));
        adContainerView.addView(bannerAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        // This converts the screen width from pixels to dp, for example 1440 px at density 3.5
        // gives 411.4, which the cast truncates to 411 for the anchored adaptive size.
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        bannerAdView.setAdSize(adSize);
        bannerAdView.loadAd(adRequest);
        // CrackAdListener receives the activity, so banner events can reach this screen's state.
        bannerAdView.setAdListener(new CrackAdListener(CrackActivity.this));
        // This opens the same private preferences file name that AllVifiListActivity uses.
        getApplicationContext().getSharedPreferences("valvesoftvifihackerprank",MODE_PRIVATE);
        // The LocationManager comes from the activity context and the WifiManager from the
        // application context, which outlives this activity. Both are kept in public fields.
        locationManager = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
        wifiManager = (WifiManager)getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        // The three buttons must be looked up before the listeners below are set, since
        // findViewById returns null for an id missing from the crackactivity layout.
        modeOneButton = findViewById(R.id.mode1_button);
        modeTwoButton = findViewById(R.id.mode2_button);
        modeThreeButton = findViewById(R.id.mode3_button);

        // Each listener gets a reference to this activity rather than to a single button.
        modeOneButton.setOnClickListener(new ModeOneScanClickListener(CrackActivity.this));
        modeTwoButton.setOnClickListener(new ModeTwoScanClickListener(CrackActivity.this));
        modeThreeButton.setOnClickListener(new ModeThreeScanClickListener(CrackActivity.this));

    }

    @Override
    public void onDestroy() {
        if (bannerAdView != null) {
            // The banner is destroyed before super.onDestroy, while its activity is still alive.
            bannerAdView.destroy();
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
