/*
 * Runnable over a Crack2ActivityScope. Each run() calls fullScroll(FOCUS_DOWN) on the activity's
 * scrollView, so a run after content grows reaches the new bottom.
 */
package app.selection.listeners;

import android.widget.ScrollView;

import com.torsatra.wifipassword.wifihackerprank.ActivitySelectionCrack.Crack2ActivityScope;

public class Crack2ScrollRunnable implements Runnable {

    public final Crack2ActivityScope scope;

    public Crack2ScrollRunnable(Crack2ActivityScope scope) {
        this.scope = scope;
    }

    @Override
    public void run() {
        // Scrolls the activity's scrollView to the bottom.
        scope.activity.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
    }
}
