/*
 * Click handler that closes the keyDialog of the SelectionCrackActivity2 reached through a
 * Crack2DialogScope.
 */
package app.selection.listeners;

import android.view.View;

import com.torsatra.wifipassword.wifihackerprank.ActivitySelectionCrack.Crack2DialogScope;

public final class Crack2DismissClickListener implements View.OnClickListener {

    public final Crack2DialogScope dialogScope;

    public Crack2DismissClickListener(Crack2DialogScope dialogScope) {
        this.dialogScope = dialogScope;
    }

    @Override
    public final void onClick(final View v) {
        // keyDialog is made cancelable, then dismissed.
        dialogScope.activity.keyDialog.setCancelable(true);
        // dismiss() closes the dialog regardless of the flag. The cancelable setting stays if the
        // same dialog is shown again.
        dialogScope.activity.keyDialog.dismiss();
    }
}
