/*
 * MAX interstitial listener for SelectionCrackActivity1. A successful load sets adLoaded to true,
 * and a failed display asks the activity's interstitialAd to load again. The other four callbacks
 * are empty.
 */
package app.selection.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.torsatra.wifipassword.wifihackerprank.ActivitySelectionCrack.SelectionCrackActivity1;

public class Selection1AdListener implements MaxAdListener {

    public final SelectionCrackActivity1 activity;

    public Selection1AdListener(SelectionCrackActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // Nothing in this listener resets adLoaded to false, so once true it stays true, even
        // after the ad has been shown.
        activity.adLoaded = true;
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // Interstitial ad failed to display, load the next ad
        activity.interstitialAd.loadAd();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) { }

    @Override
    public void onAdHidden(MaxAd ad) { }

    @Override
    public void onAdClicked(MaxAd ad) { }

    /**
     * A failed load leaves adLoaded unchanged and requests no retry.
     */
    @Override
    public void onAdLoadFailed(String s, MaxError maxError) { }
}
