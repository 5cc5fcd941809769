/*
 * Keeps the sequence 2 screen on the keyword-dialog step, so the dismiss listener given this step
 * can reach that screen.
 */
package com.torsatra.wifipassword.wifihackerprank.ActivitySelectionCrack;

/**
 * The step of sequence 2 that shows the keyword dialog. It hands itself to
 * Crack2DismissClickListener, which reaches the activity through it.
 */
public abstract class Crack2DialogScope implements Runnable {

    /**
     * Public and final: set once in the constructor and read directly by the listener.
     */
    public final SelectionCrackActivity2 activity;

    public Crack2DialogScope(SelectionCrackActivity2 activity) {
        this.activity = activity;
    }
}
