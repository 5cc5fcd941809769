/*
 * Negative button handler for the location permission dialog that ModeOneScanClickListener builds
 * as non-cancelable; it is handed that same builder.
 */
package app.crack.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Makes the builder cancelable again, then cancels the dialog, which also fires any cancel
 * listener.
 */
public final class CancelLocationRequestDialogListener implements DialogInterface.OnClickListener {
   /**
    * The builder the shown dialog was created from, shared with ModeOneScanClickListener.
    */
   public final AlertDialog.Builder builder;

    @Override final public void onClick(DialogInterface dialog, int which) {
        builder.setCancelable(true);
        dialog.cancel();
    }

    public CancelLocationRequestDialogListener(AlertDialog.Builder builder) {
        this.builder = builder;
    }
}
