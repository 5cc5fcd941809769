/*
 * An abstract Thread that carries the sequence 1 screen; each subclass supplies run().
 */
package com.torsatra.wifipassword.wifihackerprank.ActivitySelectionCrack;

/**
 * The last worker thread of sequence 1. It hands itself to the runnable that ends the sequence,
 * and on to the listeners that follow, which reach the activity through it.
 */
public abstract class Crack1ActivityScope extends Thread {

    /**
     * Final and set once, so every listener handed this scope reaches the same activity.
     */
    public final SelectionCrackActivity1 activity;

    public Crack1ActivityScope(SelectionCrackActivity1 activity) {
        this.activity = activity;
    }
}
