/*
 * Reaches every screen field it touches through scope.activity, which ties this step to the
 * Crack1ActivityScope thread that created it.
 */
package app.selection.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.torsatra.wifipassword.wifihackerprank.ActivitySelectionCrack.Crack1ActivityScope;
import com.torsatra.wifipassword.wifihackerprank.ActivitySelectionCrack.SelectionCrackActivity1;
import com.torsatra.wifipassword.wifihackerprank.R;

/**
 * Ends sequence 1 on the UI thread: hides the progress dialog, scrolls to the last line and shows
 * infoDialog, which says the password is found. Its button shows the ad, and the password follows.
 */
public final class Crack1FinishRunnable implements Runnable {

    public final Crack1ActivityScope scope;

    public Crack1FinishRunnable(Crack1ActivityScope scope) {
        this.scope = scope;
    }

    @Override
    public final void run() {
        final SelectionCrackActivity1 activity = scope.activity;
        activity.toggleProgress("", false);
        // Stores the new scroll runnable in activity.scrollRunnable and posts that same object, so
        // the field always names the one last posted.
        activity.scrollView.post(activity.scrollRunnable = new Crack1ScrollRunnable(scope));

        // A new infoDialog replaces the old one on every run. It is kept on the activity, where
        // Crack1UnityAdListener later dismisses it.
        activity.infoDialog = new Dialog(activity.context);
        activity.infoDialog.setContentView(R.layout.customdialog1);
        activity.infoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) activity.infoDialog.findViewById(R.id.textView4)).setText(R.string.passfound);
        activity.infoDialog.findViewById(R.id.button).setOnClickListener(new Crack1UnityClickListener(scope));
        // Showing is skipped while the screen is finishing, which leaves infoDialog built but not
        // shown.
        if (!activity.isFinishing()) {
            activity.infoDialog.setCancelable(false);
            activity.infoDialog.show();
        }
    }
}
