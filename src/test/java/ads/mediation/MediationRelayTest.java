/*
 * Checks under Robolectric that InterstitialLoadCallback passes a Google interstitial's load
 * result on to a MediationInterstitialListener, and keeps a loaded ad on the adapter. The listener
 * records each event's name in order, and every event must name the adapter that was given to the
 * callback. load() starts a load and then idles, so callbacks queued by the load have run before
 * the asserts. App.noFill runs after every test, including the one that sets MobileAds.fill.
 */
package ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.torsatra.wifipassword.wifihackerprank.App;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The relays hand an interstitial's load, show and dismissal on to the mediation listener. */
@RunWith(RobolectricTestRunner.class)
public class MediationRelayTest {

    private final AbstractAdViewAdapter adapter = new AbstractAdViewAdapter() {};
    /**
     * Events in the order heard; tests compare the whole list, so an extra or repeated callback
     * fails them.
     */
    private final List<String> heard = new ArrayList<>();
    private final MediationInterstitialListener listener = new MediationInterstitialListener() {
        @Override public void onAdLoaded(AbstractAdViewAdapter from) { hear("loaded", from); }
        @Override public void onAdFailedToLoad(AbstractAdViewAdapter from, LoadAdError error) { hear("failed", from); }
        @Override public void onAdOpened(AbstractAdViewAdapter from) { hear("opened", from); }
        @Override public void onAdClosed(AbstractAdViewAdapter from) { hear("closed", from); }
    };

    private void hear(String event, AbstractAdViewAdapter from) {
        // Every relayed event must carry the adapter given to the callback, not some other one.
        assertEquals(adapter, from);
        heard.add(event);
    }

    private void load() {
        InterstitialAd.load(Robolectric.buildActivity(Activity.class).get(), "unit", new AdRequest.Builder().build(),
                new InterstitialLoadCallback(adapter, listener));
        // Idled so the load's callback has run before the test reads heard.
        App.idle();
    }

    @After
    public void noFill() {
        App.noFill();
    }

    @Test
    public void failedLoadReachesTheListener() {
        load();
        // Without fill only the failure is relayed, and no ad is kept on the adapter.
        assertEquals(List.of("failed"), heard);
        assertNull(adapter.mInterstitialAd);
    }

    @Test
    public void loadedAdIsKeptAndItsShowAndDismissReachTheListener() {
        // With fill on, the same load succeeds.
        MobileAds.fill = true;
        load();
        assertEquals(List.of("loaded"), heard);
        assertNotNull(adapter.mInterstitialAd);

        adapter.mInterstitialAd.show(Robolectric.buildActivity(Activity.class).get());
        App.idle();
        // Showing the kept ad must relay opening and then closing, after the earlier load event.
        assertEquals(List.of("loaded", "opened", "closed"), heard);
    }
}
