/*
 * Reacts to Google banner ad events for the Wi-Fi list activity by hiding the view with id
 * textView when an ad loads or opens; other events keep AdListener's default handling.
 */
package app.ui.wifi;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.torsatra.wifipassword.wifihackerprank.ActivityAllVifiList.AllVifiListActivity;
import com.torsatra.wifipassword.wifihackerprank.R;

public class BannerAdListener extends AdListener {
   public final AllVifiListActivity activity;

    public BannerAdListener(AllVifiListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override public void onAdLoaded() {
        super.onAdLoaded();
        // The text is hidden once a banner loads, and its layout space is freed.
        activity.findViewById(R.id.textView).setVisibility(View.GONE);
    }

    @Override public void onAdOpened() {
        super.onAdOpened();
        // Hides the same view as onAdLoaded, again with GONE.
        activity.findViewById(R.id.textView).setVisibility(View.GONE);
    }
}
