// Stand-in for the AppLovin MAX SDK's interstitial, which can't be had here. Its ad shows nothing:
// showing a loaded one reports it displayed and then hidden.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private MaxAd loaded;

    /**
     * The activity is ignored here, while the real MAX interstitial keeps it for showing the ad.
     */
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AppLovinSdk.post(() -> {
            if (AppLovinSdk.fill) {
                loaded = new MaxAd() {};
                listener.onAdLoaded(loaded);
            } else {
                listener.onAdLoadFailed(adUnitId, new MaxError() {});
            }
        });
    }

    public boolean isReady() {
        return loaded != null;
    }

    /** A loaded ad is used up by showing it; without one the display fails. */
    public void showAd() {
        MaxAd ad = loaded;
        loaded = null;
        AppLovinSdk.post(() -> {
            if (ad != null) {
                listener.onAdDisplayed(ad);
                listener.onAdHidden(ad);
            } else {
                listener.onAdDisplayFailed(null, new MaxError() {});
            }
        });
    }
}
