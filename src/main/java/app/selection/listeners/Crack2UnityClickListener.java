/*
 * Click handler that shows a Unity Ads placement over SelectionCrackActivity2, using the
 * activity's unityAdPlacement.
 */
package app.selection.listeners;

import android.view.View;

import com.torsatra.wifipassword.wifihackerprank.ActivitySelectionCrack.Crack2ActivityScope;
import com.torsatra.wifipassword.wifihackerprank.ActivitySelectionCrack.SelectionCrackActivity2;
import com.unity3d.ads.UnityAds;

public final class Crack2UnityClickListener implements View.OnClickListener {

    public final Crack2ActivityScope scope;

    public Crack2UnityClickListener(Crack2ActivityScope scope) {
        this.scope = scope;
    }

    @Override
    public final void onClick(final View view) {
        final SelectionCrackActivity2 activity = scope.activity;
        // Each click builds a fresh Crack2UnityAdListener from the same scope, so every show call
        // gets its own callback object.
        UnityAds.show(activity, activity.unityAdPlacement, new Crack2UnityAdListener(scope));
    }
}
