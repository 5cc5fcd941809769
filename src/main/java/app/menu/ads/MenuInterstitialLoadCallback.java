/*
 * Stores each interstitial load result on the owning MenuActivity. A loaded ad replaces the
 * activity's interstitialAd field.
 */
package app.menu.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.torsatra.wifipassword.wifihackerprank.ActivityMenu.MenuActivity;

public class MenuInterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final MenuActivity menuActivity;

    public MenuInterstitialLoadCallback(MenuActivity menuActivity) {
        this.menuActivity = menuActivity;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        menuActivity.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // A failed load clears the field to null, so any code that later reads interstitialAd must
        // check for null before showing it, even if an earlier load had succeeded.
        menuActivity.interstitialAd = null;
    }
}
