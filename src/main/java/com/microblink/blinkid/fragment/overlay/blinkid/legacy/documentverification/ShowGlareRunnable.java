/*
 * Makes the overlay's glare message visible. run does not check for null, so setTorchEnabled posts
 * it only once glareMessageView exists.
 */
package com.microblink.blinkid.fragment.overlay.blinkid.legacy.documentverification;

import android.view.View;

public final class ShowGlareRunnable implements Runnable {

    public final DocumentVerificationOverlay overlay;

    public ShowGlareRunnable(final DocumentVerificationOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void run() {
        this.overlay.glareMessageView.setVisibility(View.VISIBLE);
    }

}
