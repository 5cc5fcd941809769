/*
 * Handles the end of a Unity ad shown from the Wi-Fi list activity. Whether the ad completes or
 * fails to show, it unregisters the activity's scan receiver, starts the activity's stored intent
 * with the extra "again" set to true, and finishes the current activity. The restart happens only
 * while scanReceiver is non-null, so nothing happens without a receiver. Click and start events
 * are ignored.
 */
package app.ui.wifi;

import android.app.Activity;
import android.content.Intent;

import com.safedk.android.utils.Logger;
import com.torsatra.wifipassword.wifihackerprank.ActivityAllVifiList.AllVifiListActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityAdsShowListener implements IUnityAdsShowListener {
    public final AllVifiListActivity activity;

    public UnityAdsShowListener(AllVifiListActivity activity) {
        this.activity = activity;
    }

    @Override public void onUnityAdsShowClick(String placementId) {}

    @Override public void onUnityAdsShowComplete(
            String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // The field is read once so the same receiver is checked and unregistered.
        AllVifiListActivity.ScanResultReceiver receiver = activity.scanReceiver;
        if(receiver != null) {
            activity.unregisterReceiver(receiver);
            // The extra is written into the activity's own intent object, so it stays set on that
            // intent.
            activity.extraIntent.putExtra("again", true);
            startActivityWithLogging(activity, activity.extraIntent);
            // Finishing after the start leaves only the newly started activity.
            activity.finish();
        }
    }

    @Override public void onUnityAdsShowFailure(
            String placementId, UnityAds.UnityAdsShowError error, String message) {
        AllVifiListActivity.ScanResultReceiver receiver = activity.scanReceiver;
        if (receiver != null) {
            activity.unregisterReceiver(receiver);
            activity.extraIntent.putExtra("again", true);
            startActivityWithLogging(activity, activity.extraIntent);
            activity.finish();
        }
    }

    @Override public void onUnityAdsShowStart(String placementId) {}

    // Logs the call through SafeDK, then starts the activity if an intent is given.
    public static void startActivityWithLogging(Activity activity, Intent intent) {
        // The message is logged on every call, even when intent is null and nothing starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            activity.startActivity(intent);
        }
    }
}
