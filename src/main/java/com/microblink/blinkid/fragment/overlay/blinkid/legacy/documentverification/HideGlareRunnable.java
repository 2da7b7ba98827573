/*
 * Hides the overlay's glare message with INVISIBLE, which keeps its layout space; GlareTimer posts
 * it only after checking that the view exists.
 */
package com.microblink.blinkid.fragment.overlay.blinkid.legacy.documentverification;

import android.view.View;

public final class HideGlareRunnable implements Runnable {

    public final GlareTimer glareTimer;

    public HideGlareRunnable(final GlareTimer glareTimer) {
        this.glareTimer = glareTimer;
    }

    @Override
    public final void run() {
        this.glareTimer.overlay.glareMessageView.setVisibility(View.INVISIBLE);
    }
}
