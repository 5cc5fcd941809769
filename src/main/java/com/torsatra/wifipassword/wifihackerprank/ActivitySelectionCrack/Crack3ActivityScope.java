/*
 * Keeps the sequence 3 screen on a worker thread, so every object later handed this thread reaches
 * that same screen through it.
 */
package com.torsatra.wifipassword.wifihackerprank.ActivitySelectionCrack;

/**
 * The last worker thread of sequence 3. It hands itself to the runnable that ends the sequence,
 * and on to the listeners that follow, which reach the activity through it.
 */
public abstract class Crack3ActivityScope extends Thread {

    /**
     * Public and final: set once in the constructor and read directly by whoever holds the thread.
     */
    public final SelectionCrackActivity3 activity;

    public Crack3ActivityScope(SelectionCrackActivity3 activity) {
        this.activity = activity;
    }
}
