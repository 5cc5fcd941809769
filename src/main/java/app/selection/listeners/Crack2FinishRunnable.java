/*
 * Reaches the sequence 2 screen only through scope.activity, the Crack2ActivityScope thread that
 * created this step.
 */
package app.selection.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.torsatra.wifipassword.wifihackerprank.ActivitySelectionCrack.Crack2ActivityScope;
import com.torsatra.wifipassword.wifihackerprank.ActivitySelectionCrack.SelectionCrackActivity2;
import com.torsatra.wifipassword.wifihackerprank.R;

/**
 * Ends sequence 2 on the UI thread: hides the progress dialog, scrolls to the last line and shows
 * infoDialog, which says the password is found. Its button shows the ad, and the password follows.
 */
public final class Crack2FinishRunnable implements Runnable {

    public final Crack2ActivityScope scope;

    public Crack2FinishRunnable(Crack2ActivityScope scope) {
        this.scope = scope;
    }

    @Override
    public final void run() {
        final SelectionCrackActivity2 activity = scope.activity;
        activity.showProgress("", false);
        // Assigns activity.scrollRunnable and posts the same object, so the field holds the
        // runnable last posted.
        activity.scrollView.post(activity.scrollRunnable = new Crack2ScrollRunnable(scope));

        // Each run builds a fresh infoDialog and stores it on the activity, where
        // Crack2UnityAdListener dismisses it later.
        activity.infoDialog = new Dialog(activity.context);
        activity.infoDialog.setContentView(R.layout.customdialog1);
        activity.infoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) activity.infoDialog.findViewById(R.id.textView4)).setText(R.string.passfound);
        activity.infoDialog.findViewById(R.id.button).setOnClickListener(new Crack2UnityClickListener(scope));
        // Nothing is shown while the screen is finishing, but infoDialog is still replaced.
        if (!activity.isFinishing()) {
            activity.infoDialog.setCancelable(false);
            activity.infoDialog.show();
        }
    }
}
