/*
 * Runs once the overlay's splash delay has passed and schedules ShowTextRunnable through a
 * ViewfinderDelayedAction.
 */
package com.microblink.blinkid.fragment.overlay.blinkid.legacy.documentverification;

import com.microblink.blinkid.view.viewfinder.managers.ViewfinderDelayedAction;
import com.microblink.blinkid.view.viewfinder.managers.ViewfinderManager;

public final class ShowTextDelayedRunnable implements Runnable {

    public final DocumentVerificationOverlay overlay;

    public ShowTextDelayedRunnable(final DocumentVerificationOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void run() {
        final ViewfinderManager viewfinderManager = this.overlay.viewfinderManager;
        final ShowTextRunnable showTextRunnable = new ShowTextRunnable(this);
        // Posted on the viewfinder shape view with zero delay, so the action runs on that view's
        // queue; the 500L value is handed to the action along with the viewfinder manager.
        viewfinderManager.shapeView.postDelayed(new ViewfinderDelayedAction(viewfinderManager, 500L, showTextRunnable), 0L);
    }

}
