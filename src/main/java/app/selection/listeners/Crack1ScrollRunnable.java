/*
 * Runnable over a Crack1ActivityScope. Each run() calls fullScroll(FOCUS_DOWN) on the activity's
 * scrollView, so a run after content grows reaches the new bottom.
 */
package app.selection.listeners;

import android.widget.ScrollView;

import com.torsatra.wifipassword.wifihackerprank.ActivitySelectionCrack.Crack1ActivityScope;

public class Crack1ScrollRunnable implements Runnable {

    public final Crack1ActivityScope scope;

    public Crack1ScrollRunnable(Crack1ActivityScope scope) {
        this.scope = scope;
    }

    @Override
    public void run() {
        // Scrolls the activity's scrollView to the bottom.
        scope.activity.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
    }
}
