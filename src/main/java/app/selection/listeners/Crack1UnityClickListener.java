/*
 * Click handler that shows a Unity Ads placement over SelectionCrackActivity1, using the
 * activity's adPlacementId.
 */
package app.selection.listeners;

import android.view.View;

import com.torsatra.wifipassword.wifihackerprank.ActivitySelectionCrack.Crack1ActivityScope;
import com.torsatra.wifipassword.wifihackerprank.ActivitySelectionCrack.SelectionCrackActivity1;
import com.unity3d.ads.UnityAds;

public final class Crack1UnityClickListener implements View.OnClickListener {

    public final Crack1ActivityScope scope;

    public Crack1UnityClickListener(Crack1ActivityScope scope) {
        this.scope = scope;
    }

    @Override
    public final void onClick(final View view) {
        final SelectionCrackActivity1 activity = scope.activity;
        // Each click builds a fresh Crack1UnityAdListener from the same scope, so every show call
        // gets its own callback object.
        UnityAds.show(activity, activity.adPlacementId, new Crack1UnityAdListener(scope));
    }
}
