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
 * firstDialog, which says the password is found. Its button shows the ad, and the password follows.
 */
public final class ShowRunnable implements Runnable {

    public final Crack2ActivityScope scope;

    public ShowRunnable(Crack2ActivityScope scope) {
        this.scope = scope;
    }

    @Override
    public final void run() {
        final SelectionCrackActivity2 activity = scope.activity;
        activity.showProgress("", false);
        activity.scrollView.post(activity.scrollRunnable = new Crack2ScrollRunnable(scope));

        activity.firstDialog = new Dialog(activity.context);
        activity.firstDialog.setContentView(R.layout.customdialog1);
        activity.firstDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) activity.firstDialog.findViewById(R.id.textView4)).setText(R.string.passfound);
        activity.firstDialog.findViewById(R.id.button).setOnClickListener(new Crack2UnityClickListener(scope));
        if (!activity.isFinishing()) {
            activity.firstDialog.setCancelable(false);
            activity.firstDialog.show();
        }
    }
}
