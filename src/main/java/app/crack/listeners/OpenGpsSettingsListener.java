/*
 * Keeps the crack screen and the dialog's builder, so that the OK click can start location
 * settings from that screen and turn the builder's non-cancelable flag back off.
 */
package app.crack.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.torsatra.wifipassword.wifihackerprank.ActivityCrack.CrackActivity;

/**
 * Positive button handler of the "GPS is off" dialog: opens the system location settings, then
 * closes the dialog.
 */
public final class OpenGpsSettingsListener implements DialogInterface.OnClickListener {
    public final CrackActivity activity;
    public final AlertDialog.Builder builder;

    @Override final public void onClick(DialogInterface dialog, int which) {
        // Starts settings before cancel(), so the settings screen opens as the dialog closes.
        // Nothing here waits for GPS to turn on or re-runs the scan gate.
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        // Makes the builder cancelable again before cancel() closes the shown dialog.
        builder.setCancelable(true);
        dialog.cancel();
    }

    public OpenGpsSettingsListener(CrackActivity activity, AlertDialog.Builder builder) {
        this.activity = activity;
        this.builder = builder;
    }
}
