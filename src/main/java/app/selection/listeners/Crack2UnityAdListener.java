/*
 * Receives the Unity Ads show callbacks for sequence 2 and moves from infoDialog to the random
 * code dialog through scope.activity.
 */
package app.selection.listeners;

import com.torsatra.wifipassword.wifihackerprank.ActivitySelectionCrack.Crack2ActivityScope;
import com.torsatra.wifipassword.wifihackerprank.ActivitySelectionCrack.SelectionCrackActivity2;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * The ad's end and its failure to show are handled alike: infoDialog closes and the password
 * dialog opens.
 */
public final class Crack2UnityAdListener implements IUnityAdsShowListener {

    public final Crack2ActivityScope scope;

    public Crack2UnityAdListener(Crack2ActivityScope scope) {
        this.scope = scope;
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        showPassword();
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        showPassword();
    }

    /**
     * Start and click are ignored; only an end or a failure continues the sequence.
     */
    @Override
    public void onUnityAdsShowStart(String placementId) { }

    @Override
    public void onUnityAdsShowClick(String placementId) { }

    /**
     * Sets infoDialog cancelable and dismisses it, then calls showRandomCodeDialog. infoDialog
     * must be non-null, as Crack2FinishRunnable leaves it.
     */
    private void showPassword() {
        final SelectionCrackActivity2 activity = scope.activity;
        activity.infoDialog.setCancelable(true);
        activity.infoDialog.dismiss();
        activity.showRandomCodeDialog();
    }
}
