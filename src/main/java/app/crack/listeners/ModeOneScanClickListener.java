/*
 * Decides, when CrackActivity's scan button is clicked, whether the network list can open in mode
 * 1 or which prompt the user gets instead. The click reads the owner's locationManager and
 * wifiManager fields. When a check fails, it shows one of two dialogs built on
 * owner.activityContext, and each button listener is handed the same builder. The two static
 * helpers write a SafeDK log line before every start, and every start in this class goes through
 * them. When the list opens, the crack screen finishes. When the connectivity panel opens it is
 * not finished, so the panel's result can still reach it.
 */
package app.crack.listeners;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.safedk.android.utils.Logger;
import com.torsatra.wifipassword.wifihackerprank.ActivityAllVifiList.AllVifiListActivity;
import com.torsatra.wifipassword.wifihackerprank.ActivityCrack.CrackActivity;
import com.torsatra.wifipassword.wifihackerprank.R;

/**
 * Scan button handler. It checks the location permissions, then GPS, then Wi-Fi, in that order,
 * and opens the network list only when all three pass.
 */
public final class ModeOneScanClickListener implements View.OnClickListener {

    /**
     * The screen whose context and managers the click reads, and which it finishes once the list
     * opens. It is set once by the constructor.
     */
    public final CrackActivity crackActivity;

    public ModeOneScanClickListener(final CrackActivity listenerCrackActivity) {
        this.crackActivity = listenerCrackActivity;
    }

    @Override
    public final void onClick(final View view) {
        final CrackActivity owner = this.crackActivity;

        // IF BOTH LOCATION PERMISSIONS ARE GRANTED
        if (ContextCompat.checkSelfPermission(owner,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(owner,
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            // IF STATUS OF LOCATION (GPS) SERVICE IS TRUE
            if (owner.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

                // IF STATE OF WIFI SERVICE IS TRUE
                if (owner.wifiManager.isWifiEnabled()) {
                    Intent intent = new Intent(owner, AllVifiListActivity.class);
                    // The "modevalue" extra must match what AllVifiListActivity reads. The Android
                    // 9 path below sends the same value 1.
                    intent.putExtra("modevalue", 1);
                    // The helper returns without starting only for a null intent, and this intent
                    // is never null.
                    startActivityLogged(owner, intent);
                    // Finishing takes this screen off the back stack, so Back from the list does
                    // not return here.
                    owner.finish();

                } else {
                    // IF ANDROID OS IS 10 OR HIGHER
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // From Android 10 an app cannot switch Wi-Fi on by itself, so the user
                        // gets the system connectivity panel instead.
                        Intent panelintent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
                        // The panel's result comes back to the owner's onActivityResult under
                        // request code 2022.
                        startActivityForResultLogged(owner, panelintent, 2022);

                        // FOR ANDROID 9 OR LOWER
                    } else {
                        // Only this branch, Android 9 and lower, switches Wi-Fi on directly. The
                        // list opens right after this call.
                        owner.wifiManager.setWifiEnabled(true);

                        // Targets the same class as the imported AllVifiListActivity, written out
                        // in full.
                        Intent wifiScanIntent = new Intent(owner,
                                com.torsatra.wifipassword.wifihackerprank.ActivityAllVifiList.AllVifiListActivity.class);
                        wifiScanIntent.putExtra("modevalue", 1);
                        startActivityLogged(owner, wifiScanIntent);
                        owner.finish();
                    }
                }

                // IF STATE OF LOCATION SERVICE IS FALSE
            } else {
                // Both dialogs are built on owner.activityContext, not on the listener's view.
                AlertDialog.Builder gpsCheckBuilder = new AlertDialog.Builder(owner.activityContext);
                // The title is resolved with getString, while the message is passed as a resource
                // id that the builder resolves itself.
                gpsCheckBuilder.setTitle(owner.getString(R.string.alert_info));
                gpsCheckBuilder.setMessage(R.string.alert_permission_gps);
                // Not cancelable, so the dialog closes only through its two buttons, each of which
                // is given this builder.
                gpsCheckBuilder.setCancelable(false);

                // OK goes to OpenGpsSettingsListener, which opens location settings and cancels
                // this dialog. It does not re-run this check, so the user must tap Scan again once
                // GPS is on.
                gpsCheckBuilder.setPositiveButton(owner.getString(R.string.alert_ok),
                        new OpenGpsSettingsListener(owner, gpsCheckBuilder));

                // No goes to CancelSettingsDialogListener, which receives the same builder.
                gpsCheckBuilder.setNegativeButton(owner.getString(R.string.alert_no),
                        new CancelSettingsDialogListener(gpsCheckBuilder));

                // show() creates and displays the dialog, and onClick then returns without opening
                // the list.
                gpsCheckBuilder.show();
            }

            // IF A LOCATION PERMISSION IS MISSING
        } else {
            // Reached when either permission is missing. A granted coarse permission alone still
            // lands here, because both checks must pass.
            AlertDialog.Builder locationRequestBuilder = new AlertDialog.Builder(owner.activityContext);
            locationRequestBuilder.setTitle(owner.getString(R.string.alert_info));
            locationRequestBuilder.setMessage(owner.getString(R.string.alert_permission_message));
            // The permission dialog also closes only through its buttons, even if just one of the
            // two permissions is missing.
            locationRequestBuilder.setCancelable(false);

            // OK goes to RequestLocationPermissionListener with the owner and the builder. This
            // class has no handler for the permission result.
            locationRequestBuilder.setPositiveButton(owner.getString(R.string.alert_ok),
                    new RequestLocationPermissionListener(owner, locationRequestBuilder));

            // No uses CancelLocationRequestDialogListener. Its label is passed as a resource id,
            // while OK's is a resolved string, and the builder accepts both.
            locationRequestBuilder.setNegativeButton(R.string.alert_no,
                    new CancelLocationRequestDialogListener(locationRequestBuilder));
            locationRequestBuilder.show();
        }
    }

    // Logs the call, then starts the activity for a result unless the intent is null
    public static void startActivityForResultLogged(Activity activity, Intent intent, int requestCode) {
        // The log line is written before the null check, so it appears even when nothing starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivityForResult(Landroid/content/Intent;I)V");
        // The request code is passed through unchanged. onClick always passes 2022, which is the
        // code the owner's onActivityResult receives.
        if (intent == null) return;
        activity.startActivityForResult(intent, requestCode);
    }

    // Logs the call, then starts the activity unless the intent is null
    public static void startActivityLogged(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        activity.startActivity(intent);
    }
}
