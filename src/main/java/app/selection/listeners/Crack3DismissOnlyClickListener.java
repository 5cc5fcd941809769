/*
 * Click handler that closes SelectionCrackActivity3's keyDialog without copying or navigating. The
 * activity stays open.
 */
package app.selection.listeners;

import android.view.View;

import com.torsatra.wifipassword.wifihackerprank.ActivitySelectionCrack.SelectionCrackActivity3;

public final class Crack3DismissOnlyClickListener implements View.OnClickListener {

    public final SelectionCrackActivity3 activity;

    public Crack3DismissOnlyClickListener(SelectionCrackActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        // Marking the dialog cancelable first keeps it cancelable if it is shown again.
        activity.keyDialog.setCancelable(true);
        activity.keyDialog.dismiss();
    }
}
