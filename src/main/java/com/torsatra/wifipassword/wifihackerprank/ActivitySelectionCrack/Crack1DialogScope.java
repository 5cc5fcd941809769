/*
 * An abstract Runnable that carries the sequence 1 screen; each subclass supplies run().
 */
package com.torsatra.wifipassword.wifihackerprank.ActivitySelectionCrack;

/**
 * The step of sequence 1 that shows the keyword dialog. It hands itself to
 * Crack1DismissClickListener, which reaches the activity through it.
 */
public abstract class Crack1DialogScope implements Runnable {

    /**
     * Set once by the constructor; Crack1DismissClickListener reads the screen from it.
     */
    public final SelectionCrackActivity1 activity;

    public Crack1DialogScope(SelectionCrackActivity1 activity) {
        this.activity = activity;
    }
}
