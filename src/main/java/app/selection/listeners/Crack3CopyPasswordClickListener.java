/*
 * Handles the copy action of SelectionCrackActivity3's key dialog. A click may show the activity's
 * MAX interstitial. It then copies passwordView's text to the clipboard, shows a toast, closes
 * keyDialog, opens WificonnectActivity with the network details and finishes the current activity.
 * startActivityLogged writes a log line before starting the activity.
 */
package app.selection.listeners;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.safedk.android.utils.Logger;
import com.torsatra.wifipassword.wifihackerprank.ActivitySelectionCrack.SelectionCrackActivity3;
import com.torsatra.wifipassword.wifihackerprank.ActivityWifiConnect.WificonnectActivity;
import com.torsatra.wifipassword.wifihackerprank.R;

public final class Crack3CopyPasswordClickListener implements View.OnClickListener {

    public final SelectionCrackActivity3 activity;
    public final TextView passwordView;

    public Crack3CopyPasswordClickListener(final SelectionCrackActivity3 activity,
                                           final TextView passwordView) {
        this.activity = activity;
        this.passwordView = passwordView;
    }

    @Override
    public final void onClick(final View v) {
        // The interstitial shows only when adShown was set by Selection3AdListener on load and the
        // ad still reports ready. Otherwise the copy goes ahead without an ad.
        if (activity.adShown && activity.interstitialAd.isReady()) {
            activity.interstitialAd.showAd();
        }

        final ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is fixed. Only the text view's current contents are copied, as plain
        // text.
        final ClipData clip = ClipData.newPlainText("label", passwordView.getText().toString());
        clipboard.setPrimaryClip(clip);

        Toast.makeText(activity.context, R.string.toast_passscopy, Toast.LENGTH_LONG).show();

        activity.keyDialog.setCancelable(true);
        activity.keyDialog.dismiss();
        final Intent intent = new Intent(activity, WificonnectActivity.class);
        intent.putExtra("bss\u0131id", activity.bssid);
        intent.putExtra("netvorkname", activity.ssidName);
        intent.putExtra("frecans", activity.frequency);
        intent.putExtra("signal", activity.securityType);
        startActivityLogged(activity, intent);
        // Finishing right after starting removes this screen from the back stack, so Back from
        // WificonnectActivity does not return here.
        activity.finish();
    }

    // Logs the call, then starts the activity unless the intent is null
    public static void startActivityLogged(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        activity.startActivity(intent);
    }
}
