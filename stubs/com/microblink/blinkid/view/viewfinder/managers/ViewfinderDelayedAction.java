package com.microblink.blinkid.view.viewfinder.managers;

/**
 * Stand-in for the ID-scanning SDK's ViewfinderDelayedAction (no registry serves the SDK): it ends the splash and runs
 * its action on the views it is given.
 * <p>
 * Ends the viewfinder's splash after the given delay and then runs the given action.
 */
public final class ViewfinderDelayedAction implements Runnable {

    public final ViewfinderManager manager;

    public final long delayMs;

    public final Runnable action;

    public ViewfinderDelayedAction(ViewfinderManager manager, long delayMs, Runnable action) {
        this.manager = manager;
        this.delayMs = delayMs;
        this.action = action;
    }

    @Override
    public void run() {
        manager.shapeView.postDelayed(new EndSplash(this), delayMs);
    }

    /**
     * Hides the splash, then runs the action.
     */
    static final class EndSplash implements Runnable {
        final ViewfinderDelayedAction owner;

        EndSplash(ViewfinderDelayedAction owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            owner.manager.hideSplash();
            if (owner.action != null) {
                owner.action.run();
            }
        }
    }
}
