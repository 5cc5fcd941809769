/*
 * Keeps the sequence 3 screen on the keyword-dialog step, so the dismiss listener given this step
 * can reach that screen.
 */
package com.torsatra.wifipassword.wifihackerprank.ActivitySelectionCrack;

/**
 * The step of sequence 3 that shows the keyword dialog. It hands itself to
 * Crack3DismissClickListener, which reaches the activity through it.
 */
public abstract class Crack3DialogScope implements Runnable {

    /**
     * Public and final: set once in the constructor and read directly by the listener.
     */
    public final SelectionCrackActivity3 activity;

    public Crack3DialogScope(SelectionCrackActivity3 activity) {
        this.activity = activity;
    }
}
