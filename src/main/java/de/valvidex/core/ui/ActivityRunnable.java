/*
 * Runnable that starts the auto-capture timer of the IDnowActivity it was built with.
 */
package de.valvidex.core.ui;

public class ActivityRunnable implements Runnable {

    public final IDnowActivity activity;

    public ActivityRunnable(IDnowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startAutoCaptureTimer();
    }
}
