/*
 * Drives each MAX interstitial listener, the menu's and those of the three crack sequences,
 * through a failed display. displayFails attaches the listener, shows an ad that never loaded and
 * idles; the listener must react by loading again. Because the SDK fill flag is on, that reload
 * succeeds and the listener's load callback sets the screen's flag. The screens are only built,
 * not created, so each test assigns the ad field itself.
 */
package app.selection.listeners;

import static org.junit.Assert.assertTrue;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.torsatra.wifipassword.wifihackerprank.ActivityMenu.MenuActivity;
import com.torsatra.wifipassword.wifihackerprank.ActivitySelectionCrack.SelectionCrackActivity1;
import com.torsatra.wifipassword.wifihackerprank.ActivitySelectionCrack.SelectionCrackActivity2;
import com.torsatra.wifipassword.wifihackerprank.ActivitySelectionCrack.SelectionCrackActivity3;
import com.torsatra.wifipassword.wifihackerprank.App;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.menu.ads.MenuMaxAdListener;

/** The MAX listeners of the menu and of the three sequences. The screens are made but not created, so no sequence runs. */
@RunWith(RobolectricTestRunner.class)
public class MaxAdListenerTest {

    @After
    public void noFill() {
        App.noFill();
    }

    /** Shows an ad that never loaded: the display fails, and the listener loads a new one, which fills. */
    private static void displayFails(MaxInterstitialAd ad, MaxAdListener listener) {
        ad.setListener(listener);
        ad.showAd();
        App.idle();
        assertTrue("loaded again", ad.isReady());
    }

    @Test
    public void failedDisplayLoadsAgainAndTheLoadedAdSetsTheFlag() {
        // Fill on makes the reload inside displayFails succeed, and that load is what sets each
        // flag checked below.
        AppLovinSdk.fill = true;
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).get();
        menu.maxInterstitialAd = new MaxInterstitialAd("unit", menu);
        displayFails(menu.maxInterstitialAd, new MenuMaxAdListener(menu));
        // useMaxAds is set by the listener's load callback, not by the test.
        assertTrue(menu.useMaxAds);

        SelectionCrackActivity1 one = Robolectric.buildActivity(SelectionCrackActivity1.class).get();
        one.interstitialAd = new MaxInterstitialAd("unit", one);
        displayFails(one.interstitialAd, new Selection1AdListener(one));
        assertTrue(one.adLoaded);

        SelectionCrackActivity2 two = Robolectric.buildActivity(SelectionCrackActivity2.class).get();
        two.interstitialAd = new MaxInterstitialAd("unit", two);
        displayFails(two.interstitialAd, new Selection2AdListener(two));
        // In sequences 2 and 3 it is the load, not a show, that sets adShown.
        assertTrue(two.adShown);

        SelectionCrackActivity3 three = Robolectric.buildActivity(SelectionCrackActivity3.class).get();
        three.interstitialAd = new MaxInterstitialAd("unit", three);
        displayFails(three.interstitialAd, new Selection3AdListener(three));
        assertTrue(three.adShown);
    }
}
