/*
 * Runnable that picks one of five IDnowActivity task methods by an integer action code fixed at
 * construction, so one class can serve as several posted callbacks.
 */
package de.valvidex.core.ui;

public final class ActivityTask implements Runnable {

    public final int action;
    public final IDnowActivity activity;

    public ActivityTask(IDnowActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override public final void run() {
        // Codes 0 to 3 select a specific method; every other value, including negative ones, falls
        // through to runDelayedTask.
        switch(action) {
            case 0:
            {
                IDnowActivity.runScheduledTask(activity);
                break;
            }
            case 1:
            {
                IDnowActivity.runDeferredTask(activity);
                break;
            }
            case 2:
            {
                activity.runPendingTask();
                break;
            }
            case 3:
            {
                IDnowActivity.runQueuedTask(activity);
                break;
            }
            default:
            {
                IDnowActivity.runDelayedTask(activity);
            }
        }
    }
}
