/*
 * Main menu with a navigation drawer, three buttons and three ad sources: an adaptive banner, a
 * Google interstitial and an AppLovin MAX interstitial. onCreate starts loading both
 * interstitials. The crack button and the drawer's second item both call startCrackWithAd, which
 * shows the loaded Google interstitial after a short countdown dialog and opens CrackActivity once
 * it is closed, or opens CrackActivity at once when none is loaded. The info entries open
 * InfoActivity, the rate entries open the store page, and back always ends at SplashActivity.
 */
package com.torsatra.wifipassword.wifihackerprank.ActivityMenu;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.navigation.NavigationView;
import com.torsatra.wifipassword.wifihackerprank.ActivityCrack.CrackActivity;
import com.torsatra.wifipassword.wifihackerprank.ActivityInfo.InfoActivity;
import com.torsatra.wifipassword.wifihackerprank.ActivitySplash.SplashActivity;
import com.torsatra.wifipassword.wifihackerprank.R;

import app.menu.ads.MenuAdListener;
import app.menu.ads.MenuInterstitialLoadCallback;
import app.menu.ads.MenuMaxAdListener;

import java.util.Locale;

public class MenuActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    public Context activityContext = this;
    public Toolbar toolbar;
    public NavigationView navigationView;
    public DrawerLayout drawerLayout;
    public Button crackButton, infoButton, rateButton;
    public AdView bannerAdView;
    public InterstitialAd interstitialAd;
    public MaxInterstitialAd maxInterstitialAd;
    /**
     * This starts false, and while it is false the no-interstitial path in startCrackWithAd skips
     * the MAX ad entirely.
     */
    public boolean useMaxAds = false;

    /**
     * Opens CrackActivity, putting the Google interstitial in front of it whenever one is loaded.
     * In that case the switch happens in the ad's dismissal callback rather than here.
     */
    public void startCrackWithAd() {
        if (interstitialAd != null) {

            final Dialog dialog = new Dialog(activityContext);
            dialog.setContentView(R.layout.ads_adsvarning);
            TextView adSecondsTextView = dialog.findViewById(R.id.textView17);
            TextView adMessageTextView = dialog.findViewById(R.id.textview18);

            // The dialog is non-cancellable so the countdown cannot be skipped, and it is only
            // shown while the activity is not finishing.
            if (!isFinishing()) {
                dialog.setCancelable(false);
                dialog.show();
            }

            // The timer runs 2500 ms with 1000 ms ticks. Integer division drops the fraction, so
            // the text reads 2 at about 2500 ms left and 1 near 1500 ms, then onFinish runs.
            new CountDownTimer(2500, 1000) {

                public void onTick(long millisUntilFinished) {
                    adMessageTextView.setText(getString(R.string.adsloadingstr));
                    adSecondsTextView.setText("" + (int) (millisUntilFinished / 1000));
                }

                public void onFinish() {
                    // The dialog is made cancellable and dismissed before the ad is shown, but
                    // only if the activity is still alive.
                    if (!isFinishing()) {
                        dialog.setCancelable(true);
                        dialog.dismiss();
                    }
                    interstitialAd.show(MenuActivity.this);
                    // On dismissal the field is cleared, so a later call takes the no-ad path.
                    // CrackActivity starts only after the user closes the ad.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            interstitialAd = null;
                            Intent intent = new Intent(MenuActivity.this, CrackActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    });
                }
            }.start();
        } else {
            // With no Google interstitial, the MAX ad is shown only when the flag is set and the
            // ad is ready. CrackActivity opens right away either way, without waiting for the MAX
            // ad to close.
            if (useMaxAds) {
                if (maxInterstitialAd.isReady()) maxInterstitialAd.showAd();
            }
            startActivity(new Intent(MenuActivity.this, CrackActivity.class));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // With the drawer open, back closes it instead of running the default handling. Both
        // branches then start SplashActivity and finish.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        } else {
            super.onBackPressed();
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The default locale is reapplied to the application resources before setContentView, so
        // the layout inflates with strings for that locale.
        Locale locale = Locale.getDefault();
        Locale.setDefault(locale);
        Resources resources = getApplicationContext().getResources();
        Configuration newConfig = new Configuration(resources.getConfiguration());
        newConfig.locale = locale;
        resources.updateConfiguration(newConfig, resources.getDisplayMetrics());

        setContentView(R.layout.menuactivity);
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);

        crackButton = findViewById(R.id.button2);
        infoButton = findViewById(R.id.button3);
        rateButton = findViewById(R.id.button4);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        navigationView.setNavigationItemSelectedListener(this);
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        // syncState makes the toolbar's drawer icon match the drawer's current open or closed
        // state.
        actionBarDrawerToggle.syncState();
        // The completion listener is empty, so the banner request below does not wait for
        // initialization.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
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
        // This converts the pixel width to dp, for example 720 px at density 2.0 gives 360, the
        // width passed to the adaptive banner size.
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        bannerAdView.setAdSize(adSize);
        bannerAdView.loadAd(adRequest);
        bannerAdView.setAdListener(new MenuAdListener(MenuActivity.this));

        // The interstitial gets its own request, separate from the banner's.
        AdRequest adRequestFull = new AdRequest.Builder().build();
        // MenuInterstitialLoadCallback keeps a loaded ad in interstitialAd. While it is null,
        // startCrackWithAd skips the countdown.
        InterstitialAd.load(this, getString(R.string.gecismenu), adRequestFull,
                new MenuInterstitialLoadCallback(MenuActivity.this));

        // The mediation provider is set before initializeSdk. maxInterstitialAd stays null until
        // the init callback creates it, sets its listener and starts loading.
        AppLovinSdk.getInstance(activityContext).setMediationProvider("max");
        AppLovinSdk.initializeSdk(activityContext, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                // AppLovin SDK is initialized, start loading ads
                maxInterstitialAd = new MaxInterstitialAd("YOUR_MAX_AD_UNIT_ID", MenuActivity.this);
                maxInterstitialAd.setListener(new MenuMaxAdListener(MenuActivity.this));
                maxInterstitialAd.loadAd();
            }
        });
        crackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startCrackWithAd();
            }
        });

        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MenuActivity.this, InfoActivity.class));
                finish();
            }
        });

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This opens the store page through ACTION_VIEW with a market URI. startActivity
                // throws ActivityNotFoundException if no installed app handles that scheme.
                Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=com.example.wifiprank"));
                startActivity(goToMarket);
            }
        });

    }

    @Override
    public void onDestroy() {
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_id0:
                // The first drawer item only closes the drawer.
                drawerLayout.closeDrawer(GravityCompat.START);
                break;
            case R.id.menu_id1:
                // The drawer is closed after startCrackWithAd, which may already have started
                // CrackActivity and finished this activity.
                startCrackWithAd();
                drawerLayout.closeDrawer(GravityCompat.START);
                break;
            case R.id.menu_id2:
                startActivity(new Intent(MenuActivity.this, InfoActivity.class));
                // finish is called before closeDrawer, so the drawer closes on an activity that is
                // already finishing.
                finish();
                drawerLayout.closeDrawer(GravityCompat.START);
                break;
            case R.id.menu_id3:
                Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=com.example.wifiprank"));
                startActivity(goToMarket);
                drawerLayout.closeDrawer(GravityCompat.START);
                break;
        }
        // Returning true marks the item as handled and selected, including ids that match no case.
        return true;
    }

    @Override
    public void onPause() {
        // The banner is paused before the activity pauses and, in onResume, resumed only after it
        // resumes.
        if (bannerAdView != null) {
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
