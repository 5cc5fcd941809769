/*
 * Checks the order of gates behind each mode button of CrackActivity: without location permission
 * a dialog asks first, with GPS off a dialog offers location settings, with Wi-Fi off the
 * connectivity panel opens, and only with all three satisfied does AllVifiListActivity open in
 * that button's mode. modeScreen puts the phone into the wanted state through Robolectric shadows,
 * and dialogOf asserts each dialog's message and that it cannot be cancelled. press clicks a
 * dialog button, idles and expects the dialog to be gone.
 */
package com.torsatra.wifipassword.wifihackerprank.ActivityCrack;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.Button;

import com.torsatra.wifipassword.wifihackerprank.App;
import com.torsatra.wifipassword.wifihackerprank.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** The three mode buttons each check permissions, then GPS, then Wi-Fi, before the network list opens. */
@RunWith(RobolectricTestRunner.class)
public class CrackModeTest {

    /**
     * Coarse then fine; the permission request must carry them in this same order.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    /** The mode screen with the phone in the given state. */
    private static CrackActivity modeScreen(boolean permitted, boolean gps, boolean wifi) {
        if (permitted) {
            // Permissions are set before the screen starts, while GPS and Wi-Fi are set after,
            // through the screen's own managers.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        } else {
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(LOCATION);
        }
        CrackActivity activity = App.start(CrackActivity.class);
        shadowOf(activity.locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
        activity.wifiManager.setWifiEnabled(wifi);
        return activity;
    }

    private static Button[] modeButtons(CrackActivity activity) {
        return new Button[]{activity.modeOneButton, activity.modeTwoButton, activity.modeThreeButton};
    }

    /** Clicks the button and returns the dialog it shows, checked to stay until a choice is made. */
    private static AlertDialog dialogOf(Button button, int message) {
        button.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        // Compares the resolved string, so a button that shows another gate's message fails here.
        assertEquals(button.getContext().getString(message), shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    private static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        App.idle();
        // Either button must close the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void missingPermissionAsksForBothLocationPermissionsOnOkAndOnlyClosesOnNo() {
        for (int mode = 0; mode < 3; mode++) {
            // A new screen for each mode, so the last requested permission can only come from this
            // button.
            CrackActivity activity = modeScreen(false, true, true);
            Button button = modeButtons(activity)[mode];
            press(dialogOf(button, R.string.alert_permission_message), DialogInterface.BUTTON_NEGATIVE);
            // No: the dialog closes and no permission is requested.
            assertNull(shadowOf(activity).getLastRequestedPermission());

            press(dialogOf(button, R.string.alert_permission_message), DialogInterface.BUTTON_POSITIVE);
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            // Yes: one request with code 2223 for both permissions, and no other screen opens.
            assertEquals(2223, request.requestCode);
            assertArrayEquals(LOCATION, request.requestedPermissions);
            assertNull(App.nextScreen(activity));
        }
    }

    @Test
    public void gpsOffOpensLocationSettingsOnOkAndOnlyClosesOnNo() {
        CrackActivity activity = modeScreen(true, false, true);
        // One screen serves all three buttons, since nothing on this path finishes it.
        for (Button button : modeButtons(activity)) {
            press(dialogOf(button, R.string.alert_permission_gps), DialogInterface.BUTTON_NEGATIVE);
            // No: nothing starts.
            assertNull(shadowOf(activity).getNextStartedActivity());

            press(dialogOf(button, R.string.alert_permission_gps), DialogInterface.BUTTON_POSITIVE);
            assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        }
        assertFalse(activity.isFinishing());
    }

    @Test
    public void wifiOffOpensTheConnectivityPanel() {
        CrackActivity activity = modeScreen(true, true, false);
        for (Button button : modeButtons(activity)) {
            button.performClick();
            ShadowActivity.IntentForResult panel = shadowOf(activity).getNextStartedActivityForResult();
            // The panel is started for a result with request code 2022.
            assertEquals(Settings.Panel.ACTION_INTERNET_CONNECTIVITY, panel.intent.getAction());
            assertEquals(2022, panel.requestCode);
        }
        assertFalse(activity.isFinishing());
    }

    @Test
    public void everythingOnOpensTheNetworkListInTheButtonsMode() {
        for (int mode = 1; mode <= 3; mode++) {
            CrackActivity activity = modeScreen(true, true, true);
            modeButtons(activity)[mode - 1].performClick();
            Intent list = shadowOf(activity).getNextStartedActivity();
            assertEquals(".ActivityAllVifiList.AllVifiListActivity", list.getComponent().getShortClassName());
            // Button n passes modevalue n; 0 is the default read when the extra is missing, so a
            // missing extra fails.
            assertEquals(mode, list.getIntExtra("modevalue", 0));
            // Opening the list finishes the mode screen, unlike the gate paths above.
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void backOpensTheMenu() {
        CrackActivity activity = App.start(CrackActivity.class);
        // Back leads to the menu and finishes this screen.
        activity.onBackPressed();
        assertEquals(".ActivityMenu.MenuActivity", App.nextScreen(activity));
        assertTrue(activity.isFinishing());
    }
}
