/*
 * Keeps the sequence 2 screen on a worker thread, so every object later handed this thread reaches
 * that same screen through it.
 */
package com.torsatra.wifipassword.wifihackerprank.ActivitySelectionCrack;

/**
 * The last worker thread of sequence 2. It hands itself to the runnable that ends the sequence,
 * and on to the listeners that follow, which reach the activity through it.
 */
public abstract class Crack2ActivityScope extends Thread {

    /**
     * Public and final: set once in the constructor and read directly by whoever holds the thread.
     */
    public final SelectionCrackActivity2 activity;

    public Crack2ActivityScope(SelectionCrackActivity2 activity) {
        this.activity = activity;
    }
}
