/*
 * Click handler that closes the keywordDialog of the SelectionCrackActivity1 reached through a
 * Crack1DialogScope.
 */
package app.selection.listeners;

import android.view.View;

import com.torsatra.wifipassword.wifihackerprank.ActivitySelectionCrack.Crack1DialogScope;

public final class Crack1DismissClickListener implements View.OnClickListener {

    public final Crack1DialogScope dialogScope;

    public Crack1DismissClickListener(Crack1DialogScope dialogScope) {
        this.dialogScope = dialogScope;
    }

    @Override
    public final void onClick(final View view) {
        // keywordDialog is made cancelable, then dismissed.
        dialogScope.activity.keywordDialog.setCancelable(true);
        // dismiss() closes the dialog whatever its cancelable flag is. The flag set just before
        // stays on the dialog if it is shown again.
        dialogScope.activity.keywordDialog.dismiss();
    }
}
