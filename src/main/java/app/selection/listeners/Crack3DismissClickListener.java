/*
 * Click handler that closes the keywordDialog of the SelectionCrackActivity3 reached through a
 * Crack3DialogScope. It does not close keyDialog.
 */
package app.selection.listeners;

import android.view.View;

import com.torsatra.wifipassword.wifihackerprank.ActivitySelectionCrack.Crack3DialogScope;

public final class Crack3DismissClickListener implements View.OnClickListener {

    public final Crack3DialogScope dialogScope;

    public Crack3DismissClickListener(Crack3DialogScope dialogScope) {
        this.dialogScope = dialogScope;
    }

    @Override
    public final void onClick(View v) {
        // keywordDialog is made cancelable, then dismissed.
        dialogScope.activity.keywordDialog.setCancelable(true);
        // dismiss() closes the dialog regardless of the flag. The cancelable setting stays if the
        // same dialog is shown again.
        dialogScope.activity.keywordDialog.dismiss();
    }
}
