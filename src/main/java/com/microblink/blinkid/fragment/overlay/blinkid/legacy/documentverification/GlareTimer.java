/*
 * One-shot countdown that posts HideGlareRunnable to the overlay's main handler when it ends,
 * provided the glare view exists.
 */
package com.microblink.blinkid.fragment.overlay.blinkid.legacy.documentverification;

import android.os.CountDownTimer;

/**
 * Hides the glare message 1.5 seconds after it was last shown.
 */
public final class GlareTimer extends CountDownTimer {

    public final DocumentVerificationOverlay overlay;

    public GlareTimer(final DocumentVerificationOverlay overlay) {
        // The interval equals the total duration, so onTick carries no work and only onFinish
        // matters.
        super(1500L, 1500L);
        this.overlay = overlay;
    }

    @Override
    public final void onTick(long n) {
    }

    @Override
    public final void onFinish() {
        if (this.overlay.glareMessageView != null) {
            this.overlay.handler.post(new HideGlareRunnable(this));
        }
    }

}
