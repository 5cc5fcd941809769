// Stand-in for the Google Mobile Ads SDK's banner, which can't be had here: a plain View that shows
// nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Answers on the main looper, to the listener set by then. */
    public void loadAd(AdRequest request) {
        MobileAds.post(() -> {
            if (listener == null) {
                return;
            }
            if (MobileAds.fill) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(new LoadAdError(3, "No fill."));
            }
        });
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
