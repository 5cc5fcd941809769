/*
 * On a click, makes the stored dialog cancelable and dismisses it, then shows a Unity ad for the
 * activity's placement id.
 */
package app.ui.wifi;

import android.app.Dialog;
import android.view.View;

import com.torsatra.wifipassword.wifihackerprank.ActivityAllVifiList.AllVifiListActivity;
import com.unity3d.ads.UnityAds;

import java.util.Objects;

public final class AdDialogClickListener implements View.OnClickListener {
    public final AllVifiListActivity activity;
    public final Dialog dialog;

    @Override final public void onClick(View view) {
        Objects.requireNonNull(activity);
        dialog.setCancelable(true);
        dialog.dismiss();
        // The outcome of the ad, whether completed or failed, is handled by UnityAdsShowListener
        // for the same activity.
        UnityAds.show(activity, activity.unityPlacementId, new UnityAdsShowListener(activity));
    }

    public AdDialogClickListener(AllVifiListActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
