/*
 * Ad callbacks bound to one CrackActivity. Whenever an ad finishes loading or is opened, the
 * activity's R.id.textView view is hidden.
 */
package app.crack.listeners;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.torsatra.wifipassword.wifihackerprank.ActivityCrack.CrackActivity;
import com.torsatra.wifipassword.wifihackerprank.R;

public class CrackAdListener extends AdListener {

    public final CrackActivity crackActivity;

    public CrackAdListener(CrackActivity crackActivity) {
        this.crackActivity = crackActivity;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();

        // Hiding is idempotent: later loads or opens just set GONE again, and nothing here makes
        // the view visible again.
        crackActivity.findViewById(R.id.textView).setVisibility(View.GONE);
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();

        crackActivity.findViewById(R.id.textView).setVisibility(View.GONE);
    }
}
