/*
 * Covers MenuActivity's buttons, drawer items, toolbar toggle and back, plus the banner on three
 * screens. Ads are steered by the fill flags of the SDK classes: with no fill no interstitial is
 * held and Crack goes straight to the mode screen, with Google fill the click shows a countdown
 * dialog before the ad and then the mode screen, and with MAX fill the ready MAX ad is shown at
 * once. App.noFill runs after each test. The drawer tests step time by hand with settle because no
 * frames are drawn.
 */
package com.torsatra.wifipassword.wifihackerprank.ActivityMenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.MobileAds;
import com.torsatra.wifipassword.wifihackerprank.ActivityAllVifiList.AllVifiListActivity;
import com.torsatra.wifipassword.wifihackerprank.ActivityCrack.CrackActivity;
import com.torsatra.wifipassword.wifihackerprank.ActivityInfo.InfoActivity;
import com.torsatra.wifipassword.wifihackerprank.App;
import com.torsatra.wifipassword.wifihackerprank.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @After
    public void noFill() {
        App.noFill();
    }

    @Test
    public void crackWithoutAdOpensModeScreenFromButtonAndDrawer() {
        MenuActivity menu = App.menu();
        // With no fill no Google interstitial is held, which selects the path without an ad.
        assertNull(menu.interstitialAd);
        menu.crackButton.performClick();
        assertEquals(".ActivityCrack.CrackActivity", App.nextScreen(menu));
        assertTrue(menu.isFinishing());

        menu = App.menu();
        // menu_id1 in the drawer does the same as the Crack button.
        menu.navigationView.getMenu().performIdentifierAction(R.id.menu_id1, 0);
        assertEquals(".ActivityCrack.CrackActivity", App.nextScreen(menu));
    }

    @Test
    public void crackWithLoadedInterstitialCountsDownShowsAdThenOpensModeScreen() {
        MobileAds.fill = true;
        MenuActivity menu = App.menu();
        assertNotNull(menu.interstitialAd);

        menu.crackButton.performClick();
        App.idle();
        Dialog countdown = ShadowDialog.getLatestDialog();
        assertTrue(countdown.isShowing());
        assertFalse(shadowOf(countdown).isCancelable());
        // The countdown starts at 2, and the second text shows the adsloadingstr string.
        assertEquals("2", ((TextView) countdown.findViewById(R.id.textView17)).getText().toString());
        assertEquals(menu.getString(R.string.adsloadingstr), ((TextView) countdown.findViewById(R.id.textview18)).getText().toString());
        assertNull("the mode screen waits for the ad", App.nextScreen(menu));

        // After 2600 ms of simulated time the countdown has closed and the mode screen has opened.
        App.idleFor(2600);
        assertFalse(countdown.isShowing());
        assertEquals(".ActivityCrack.CrackActivity", App.nextScreen(menu));
        // The interstitial is cleared after use, so a second Crack would take the path without an
        // ad.
        assertNull("the next Crack takes the no-ad path", menu.interstitialAd);
    }

    @Test
    public void crackWithReadyMaxAdShowsItAndOpensModeScreen() {
        AppLovinSdk.fill = true;
        MenuActivity menu = App.menu();
        // MAX fill makes the menu pick MAX ads and have one ready before any click.
        assertTrue(menu.useMaxAds);
        assertTrue(menu.maxInterstitialAd.isReady());

        menu.crackButton.performClick();
        // isReady turning false is the sign that the ad was shown.
        assertFalse("the ad was shown", menu.maxInterstitialAd.isReady());
        assertEquals(".ActivityCrack.CrackActivity", App.nextScreen(menu));
    }

    @Test
    public void infoOpensInfoScreenFromButtonAndDrawerAndBackReturnsToMenu() {
        MenuActivity menu = App.menu();
        menu.infoButton.performClick();
        assertTrue(menu.isFinishing());
        InfoActivity info = App.follow(menu);
        // The info screen must show the info_text string somewhere among its views.
        assertTrue(App.describe(info).contains(info.getString(R.string.info_text)));
        info.onBackPressed();
        assertEquals(".ActivityMenu.MenuActivity", App.nextScreen(info));
        assertTrue(info.isFinishing());

        menu = App.menu();
        menu.navigationView.getMenu().performIdentifierAction(R.id.menu_id2, 0);
        // menu_id2 in the drawer also opens the info screen.
        assertEquals(".ActivityInfo.InfoActivity", App.nextScreen(menu));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void rateOpensTheStorePageFromButtonAndDrawer() {
        MenuActivity menu = App.menu();
        menu.rateButton.performClick();
        assertStorePage(shadowOf(menu).getNextStartedActivity());
        // menu_id3 opens the same store page; the menu stays open after both.
        menu.navigationView.getMenu().performIdentifierAction(R.id.menu_id3, 0);
        assertStorePage(shadowOf(menu).getNextStartedActivity());
        assertFalse(menu.isFinishing());
    }

    private static void assertStorePage(Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.example.wifiprank", intent.getDataString());
    }

    @Test
    public void toolbarToggleOpensDrawerAndHomeClosesIt() {
        MenuActivity menu = App.menu();
        // The toggle is found as the toolbar's ImageButton child, not by an id.
        navigationButton(menu).performClick();
        settle(menu);
        assertTrue(menu.drawerLayout.isDrawerOpen(GravityCompat.START));

        // menu_id0 closes the drawer and opens nothing.
        menu.navigationView.getMenu().performIdentifierAction(R.id.menu_id0, 0);
        settle(menu);
        assertFalse(menu.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertNull(App.nextScreen(menu));
        assertFalse(menu.isFinishing());
    }

    /** Robolectric draws no frames, so the drawer's slide is stepped here as drawing would step it. */
    private static void settle(MenuActivity menu) {
        // 60 steps of 16 ms, about 960 ms, for the drawer's slide to finish.
        for (int frame = 0; frame < 60; frame++) {
            App.idleFor(16);
            // computeScroll advances the slide as a drawn frame would; without it the drawer never
            // reaches open or closed.
            menu.drawerLayout.computeScroll();
        }
    }

    private static View navigationButton(MenuActivity menu) {
        for (int i = 0; i < menu.toolbar.getChildCount(); i++) {
            if (menu.toolbar.getChildAt(i) instanceof ImageButton) {
                return menu.toolbar.getChildAt(i);
            }
        }
        // Fails with a clear message when the toolbar has no toggle, rather than a null click.
        throw new AssertionError("no toggle on the toolbar");
    }

    @Test
    public void backClosesOpenDrawerAndOpensSplash() {
        MenuActivity menu = App.menu();
        menu.drawerLayout.openDrawer(GravityCompat.START);
        settle(menu);
        assertTrue(menu.drawerLayout.isDrawerOpen(GravityCompat.START));
        // One back both closes the open drawer and opens the splash screen, finishing the menu.
        menu.onBackPressed();
        settle(menu);
        assertFalse(menu.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertEquals(".ActivitySplash.SplashActivity", App.nextScreen(menu));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void bannerThatLoadsHidesTheTextOnMenuModeAndListScreens() {
        Class<?>[] screens = {MenuActivity.class, CrackActivity.class, AllVifiListActivity.class};
        for (Class<?> screen : screens) {
            // Fill is set before each start, so that screen's banner load sees it.
            MobileAds.fill = false;
            assertEquals("no fill: " + screen.getSimpleName(), View.VISIBLE, textView(screen).getVisibility());
            MobileAds.fill = true;
            // A loaded banner hides the text view, while a failed one leaves it visible.
            assertEquals("loaded: " + screen.getSimpleName(), View.GONE, textView(screen).getVisibility());
        }
    }

    @SuppressWarnings("unchecked")
    private static View textView(Class<?> screen) {
        // The cast is needed because the array holds plain Class<?>; all three entries are
        // Activity subclasses.
        Activity activity = App.start((Class<? extends Activity>) screen);
        return activity.findViewById(R.id.textView);
    }
}
