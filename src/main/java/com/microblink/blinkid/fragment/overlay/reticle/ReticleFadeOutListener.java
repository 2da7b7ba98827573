package com.microblink.blinkid.fragment.overlay.reticle;

import android.animation.Animator;

/**
 * Listener that fades the reticle out when the swap-in animation ends.
 */
public final class ReticleFadeOutListener extends SimpleAnimatorListener {

    public final ReticleSwapInListener owner;

    public ReticleFadeOutListener(ReticleSwapInListener owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // ViewPropertyAnimator keeps its listener across animate() calls, so clearing it stops
        // this fade from triggering itself again.
        owner.view.animate().alpha(0f).setDuration(100).setListener(null).start();
    }
}
