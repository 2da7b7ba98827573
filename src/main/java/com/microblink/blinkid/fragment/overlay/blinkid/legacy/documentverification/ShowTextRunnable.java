/*
 * Restores the instructions view that SplashRunnable hid, reaching the overlay through the delayed
 * runnable that created it; before createOverlayView the view is null and the step is skipped.
 */
package com.microblink.blinkid.fragment.overlay.blinkid.legacy.documentverification;

import android.view.View;

public final class ShowTextRunnable implements Runnable {

    public final ShowTextDelayedRunnable delayed;

    public ShowTextRunnable(final ShowTextDelayedRunnable delayed) {
        this.delayed = delayed;
    }

    @Override
    public final void run() {
        final View instructionsView = this.delayed.overlay.instructionsView;
        if (instructionsView != null) {
            instructionsView.setVisibility(View.VISIBLE);
        }
    }
}
