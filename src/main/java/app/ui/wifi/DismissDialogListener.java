/*
 * Closes the stored dialog when the view is clicked, after marking it cancelable; dismiss does not
 * fire the dialog's cancel listener.
 */
package app.ui.wifi;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override final public void onClick(View view) {
        dialog.setCancelable(true);
        dialog.dismiss();
    }

    public DismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
