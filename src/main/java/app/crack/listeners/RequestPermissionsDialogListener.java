/*
 * Requests coarse and fine location for the stored activity when the dialog is clicked, then sets
 * the builder cancelable and cancels the dialog.
 */
package app.crack.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.torsatra.wifipassword.wifihackerprank.ActivityCrack.CrackActivity;

import java.util.Objects;

public final class RequestPermissionsDialogListener implements DialogInterface.OnClickListener {
    public final CrackActivity activity;
    public final AlertDialog.Builder builder;

    @Override final public void onClick(DialogInterface dialog, int which) {
        Objects.requireNonNull(activity);
        // Both permissions go in one request; the activity receives the outcome asynchronously in
        // onRequestPermissionsResult with request code 2223.
        ActivityCompat.requestPermissions(
                activity, new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}, 2223);
        builder.setCancelable(true);
        dialog.cancel();
    }

    public RequestPermissionsDialogListener(CrackActivity activity, AlertDialog.Builder builder) {
        this.activity = activity;
        this.builder = builder;
    }
}
