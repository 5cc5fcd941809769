/*
 * MAX interstitial listener for SelectionCrackActivity3. A successful load sets adShown, which
 * Crack3CopyPasswordClickListener checks before showing the ad.
 */
package app.selection.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.torsatra.wifipassword.wifihackerprank.ActivitySelectionCrack.SelectionCrackActivity3;

public class Selection3AdListener implements MaxAdListener {

    public final SelectionCrackActivity3 activity;

    public Selection3AdListener(SelectionCrackActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // Nothing in this listener resets adShown to false. The copy handler's isReady() check
        // guards each show.
        activity.adShown = true;
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // After a failed display, a new load is requested so a later click can find a ready ad.
        activity.interstitialAd.loadAd();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) { }

    @Override
    public void onAdHidden(MaxAd ad) { }

    @Override
    public void onAdClicked(MaxAd ad) { }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) { }
}
