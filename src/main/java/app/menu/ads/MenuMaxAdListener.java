/*
 * Reacts to MAX mediation interstitial events for MenuActivity. A successful load sets useMaxAds
 * to true. A display failure asks the activity's maxInterstitialAd to load again.
 */
package app.menu.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.torsatra.wifipassword.wifihackerprank.ActivityMenu.MenuActivity;

public class MenuMaxAdListener implements MaxAdListener {

    public final MenuActivity menuActivity;

    public MenuMaxAdListener(MenuActivity menuActivity) {
        this.menuActivity = menuActivity;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        menuActivity.useMaxAds = true;
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error)
    {
        menuActivity.maxInterstitialAd.loadAd();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error)
    {
    }
}
