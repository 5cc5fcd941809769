/*
 * Works on the sequence 3 screen only through scope.activity, the Crack3ActivityScope thread that
 * created this step.
 */
package app.selection.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.torsatra.wifipassword.wifihackerprank.ActivitySelectionCrack.Crack3ActivityScope;
import com.torsatra.wifipassword.wifihackerprank.ActivitySelectionCrack.SelectionCrackActivity3;
import com.torsatra.wifipassword.wifihackerprank.R;

/**
 * Ends sequence 3 on the UI thread: hides the progress dialog, scrolls to the last line and shows
 * infoDialog, which says the password is found. Its button shows the ad, and the password follows.
 */
public final class Crack3FinishRunnable implements Runnable {

    public final Crack3ActivityScope scope;

    public Crack3FinishRunnable(Crack3ActivityScope scope) {
        this.scope = scope;
    }

    @Override
    public final void run() {
        final SelectionCrackActivity3 activity = scope.activity;
        activity.showProgress("", false);
        // Here the field is scrollTask. It is assigned and posted in one step, so it always names
        // the runnable last posted.
        activity.scrollView.post(activity.scrollTask = new Crack3ScrollRunnable(scope));

        // infoDialog is rebuilt on each run and kept on the activity for Crack3UnityAdListener to
        // dismiss.
        activity.infoDialog = new Dialog(activity.context);
        activity.infoDialog.setContentView(R.layout.customdialog1);
        activity.infoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) activity.infoDialog.findViewById(R.id.textView4)).setText(R.string.passfound);
        activity.infoDialog.findViewById(R.id.button).setOnClickListener(new Crack3UnityClickListener(scope));
        // The dialog is not shown while the screen is finishing, though the field is still
        // assigned.
        if (!activity.isFinishing()) {
            activity.infoDialog.setCancelable(false);
            activity.infoDialog.show();
        }
    }
}
