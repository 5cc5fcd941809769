/*
 * Click handler that closes SelectionCrackActivity2's passwordDialog without copying or
 * navigating. The activity stays open.
 */
package app.selection.listeners;

import android.view.View;

import com.torsatra.wifipassword.wifihackerprank.ActivitySelectionCrack.SelectionCrackActivity2;

public final class Crack2DismissOnlyClickListener implements View.OnClickListener {

    public final SelectionCrackActivity2 activity;

    public Crack2DismissOnlyClickListener(SelectionCrackActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Marking the dialog cancelable first keeps it cancelable if it is shown again.
        activity.passwordDialog.setCancelable(true);
        activity.passwordDialog.dismiss();
    }
}
