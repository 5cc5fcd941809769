/*
 * Gates a CrackActivity scan click the same way as the mode 1 and mode 3 listeners. It opens the
 * network list with modevalue 2 when permissions, GPS and Wi-Fi all pass. Any failed step keeps
 * the screen open. A missing permission or disabled GPS shows a dialog that only its buttons
 * close, and Wi-Fi off on API 29 and up brings up the connectivity panel. Activity starts go
 * through the two static helpers, which write a SafeDK log line before starting.
 */
package app.crack.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.safedk.android.utils.Logger;
import com.torsatra.wifipassword.wifihackerprank.ActivityAllVifiList.AllVifiListActivity;
import com.torsatra.wifipassword.wifihackerprank.ActivityCrack.CrackActivity;
import com.torsatra.wifipassword.wifihackerprank.R;

import java.util.Objects;

/**
 * Gate before a scan, checked in this order: both location permissions, then GPS, then Wi-Fi. Each
 * missing step shows a dialog or a settings panel instead.
 */
public final class ModeTwoScanClickListener implements View.OnClickListener {
    /**
     * The source of the context, the location and Wi-Fi managers and the dialog context. It is
     * finished after the list opens.
     */
    public final CrackActivity activity;

    @Override final public void onClick(View view) {
        // Throws NullPointerException on the first click if the listener was constructed with
        // null.
        Objects.requireNonNull(activity);
        // Both permissions must be granted.
        if (ContextCompat.checkSelfPermission(
                activity, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            // "gps" equals LocationManager.GPS_PROVIDER. A false result falls through to the GPS
            // dialog.
            if (activity.locationManager.isProviderEnabled("gps")) {
                if (activity.wifiManager.isWifiEnabled()) {
                    Intent intent = new Intent(activity, AllVifiListActivity.class);
                    // Passes modevalue 2, while ModeThreeScanClickListener sends 3 to the same
                    // activity.
                    intent.putExtra("modevalue", 2);
                    // The helper skips only a null intent, so this start always happens, and
                    // finish() then runs either way.
                    startActivityWithLogging(activity, intent);
                    // Finishing after the start removes this screen from the back stack.
                    activity.finish();
                } else {
                    // From API 29 apps cannot toggle Wi-Fi themselves, so the connectivity
                    // panel opens instead. Its result returns with request code 2022.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // No finish() follows here, so this screen stays to receive the panel's
                        // result under 2022.
                        startActivityForResultWithLogging(activity, new Intent("android.settings.panel.action.INTERNET_CONNECTIVITY"), 2022);
                    } else {
                        // Below API 29 Wi-Fi is switched on directly, and the list opens
                        // without waiting for it.
                        activity.wifiManager.setWifiEnabled(true);
                        Intent intent = new Intent(activity, AllVifiListActivity.class);
                        intent.putExtra("modevalue", 2);
                        startActivityWithLogging(activity, intent);
                        activity.finish();
                    }
                }

            } else {
                // Built on activity.activityContext. Both button listeners are given this same
                // builder.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity.activityContext);
                builder.setTitle(activity.getString(R.string.alert_info));
                builder.setMessage(R.string.alert_permission_gps);
                // Not cancelable, so the user must choose OK or No.
                builder.setCancelable(false);
                // OpenGpsSettingsListener opens location settings and cancels the dialog. It does
                // not repeat the gate, so Scan must be tapped again.
                builder.setPositiveButton(activity.getString(R.string.alert_ok), new OpenGpsSettingsListener(activity, builder));
                // No goes to DialogCancelListener, which receives the same builder.
                builder.setNegativeButton(activity.getString(R.string.alert_no), new DialogCancelListener(builder));
                builder.show();
            }
        } else {
            // Reached if either permission is denied. One granted permission alone is not enough.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity.activityContext);
            builder.setTitle(activity.getString(R.string.alert_info));
            builder.setMessage(activity.getString(R.string.alert_permission_message));
            // Not cancelable. CancelPermissionDialogListener makes the builder cancelable
            // again when No is chosen.
            builder.setCancelable(false);
            // LocationPermissionClickListener gets the activity and the builder. This class has no
            // handler for the permission result.
            builder.setPositiveButton(activity.getString(R.string.alert_ok), new LocationPermissionClickListener(activity, builder));
            // No's label is given as a resource id, while OK's is a string already resolved.
            builder.setNegativeButton(R.string.alert_no, new CancelPermissionDialogListener(builder));
            builder.show();
        }
    }

    public ModeTwoScanClickListener(CrackActivity activity) {
        this.activity = activity;
    }

    // Logs the call through SafeDK, then starts the activity for a result if an intent is given.
    public static void startActivityForResultWithLogging(Activity activity, Intent intent, int requestCode) {
        // Logs even when intent is null. A null intent starts nothing.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivityForResult(Landroid/content/Intent;I)V");
        // requestCode is passed through unchanged. onClick passes only 2022.
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    // Logs the call through SafeDK, then starts the activity if an intent is given.
    public static void startActivityWithLogging(Activity activity, Intent intent) {
        // Logs even when intent is null. A null intent starts nothing.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            activity.startActivity(intent);
        }
    }
}
