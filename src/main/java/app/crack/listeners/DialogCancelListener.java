/*
 * Dialog button handler. It marks the supplied builder as cancelable, then cancels the dialog that
 * was clicked. The builder change affects only dialogs the builder creates afterwards.
 */
package app.crack.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {

    public final AlertDialog.Builder builder;

    public DialogCancelListener(AlertDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int i) {
        this.builder.setCancelable(true);
        dialogInterface.cancel();
    }
}
