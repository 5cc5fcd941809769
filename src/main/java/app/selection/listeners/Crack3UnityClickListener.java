/*
 * Click handler that shows a Unity Ads placement over SelectionCrackActivity3, using the
 * activity's unityPlacementId.
 */
package app.selection.listeners;

import android.view.View;

import com.torsatra.wifipassword.wifihackerprank.ActivitySelectionCrack.Crack3ActivityScope;
import com.torsatra.wifipassword.wifihackerprank.ActivitySelectionCrack.SelectionCrackActivity3;
import com.unity3d.ads.UnityAds;

public final class Crack3UnityClickListener implements View.OnClickListener {

    public final Crack3ActivityScope scope;

    public Crack3UnityClickListener(Crack3ActivityScope scope) {
        this.scope = scope;
    }

    @Override
    public final void onClick(final View v) {
        final SelectionCrackActivity3 activity = scope.activity;
        // Each click builds a fresh Crack3UnityAdListener from the same scope, so every show call
        // gets its own callback object.
        UnityAds.show(activity, activity.unityPlacementId, new Crack3UnityAdListener(scope));
    }
}
