/*
 * Runs when a row of the network list is tapped. It picks the crack screen from activity.mode and
 * fills an intent with that network's SSID, BSSID, frequency and capabilities. It stores the
 * intent on the activity instead of starting it, then opens a customdialog2 confirmation. The
 * dialog's first button gets AdDialogClickListener with the activity, and its second closes the
 * dialog.
 */
package app.ui.wifi;

import android.app.Dialog;
import android.content.Intent;
import android.net.wifi.ScanResult;

import com.torsatra.wifipassword.wifihackerprank.ActivityAllVifiList.AllVifiListActivity;
import com.torsatra.wifipassword.wifihackerprank.ActivitySelectionCrack.SelectionCrackActivity1;
import com.torsatra.wifipassword.wifihackerprank.ActivitySelectionCrack.SelectionCrackActivity2;
import com.torsatra.wifipassword.wifihackerprank.ActivitySelectionCrack.SelectionCrackActivity3;
import com.torsatra.wifipassword.wifihackerprank.Adapter.SignalAdapter;
import com.torsatra.wifipassword.wifihackerprank.R;

/**
 * A click on a network row: keeps the crack screen of the activity's mode for that network in
 * extraIntent, and asks in a dialog whether to start it.
 */
public final class NetworkClickListener implements SignalAdapter.OnItemClickListener {
   /**
    * The list screen that supplies scanResults, mode and activityContext, and that receives the
    * built intent.
    */
   public final AllVifiListActivity activity;

    public NetworkClickListener(AllVifiListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // position is used directly as the index into activity.scanResults.
        ScanResult result = activity.scanResults.get(position);
        // Mode 1 is also what the list falls back to without a "modevalue" extra.
        Class<?> crackScreen = activity.mode == 2 ? SelectionCrackActivity2.class
                : activity.mode == 3 ? SelectionCrackActivity3.class : SelectionCrackActivity1.class;
        // Each tap overwrites extraIntent. The frequency goes as a String, for example 2412
        // becomes "2412". GetSearchSignal carries the capabilities text, not a signal level.
        activity.extraIntent = new Intent(activity, crackScreen)
                .putExtra("GetSearchvifiName", result.SSID)
                .putExtra("GetSearchBss", result.BSSID)
                .putExtra("GetSearchFrekeans", String.valueOf(result.frequency))
                .putExtra("GetSearchSignal", result.capabilities);

        // The dialog is local and is kept only by the two button listeners that receive it.
        Dialog dialog = new Dialog(activity.activityContext);
        dialog.setContentView(R.layout.customdialog2);
        dialog.findViewById(R.id.button1).setOnClickListener(new AdDialogClickListener(activity, dialog));
        dialog.findViewById(R.id.button2).setOnClickListener(new DismissDialogListener(dialog));
        // Nothing is shown while the list is finishing, but extraIntent has already been replaced.
        if (!activity.isFinishing()) {
            dialog.setCancelable(false);
            dialog.show();
        }
    }
}
