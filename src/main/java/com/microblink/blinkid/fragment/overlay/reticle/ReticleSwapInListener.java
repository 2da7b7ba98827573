package com.microblink.blinkid.fragment.overlay.reticle;

import android.animation.Animator;
import android.graphics.drawable.Drawable;

/**
 * Listener that sets the new drawable and scales the reticle back in when the scale-down animation ends.
 */
public final class ReticleSwapInListener extends SimpleAnimatorListener {

    public final ReticleView view;
    public final Drawable drawable;

    public ReticleSwapInListener(ReticleView view, Drawable drawable) {
        super();
        this.view = view;
        this.drawable = drawable;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // The drawable is swapped while the view is scaled to 0, so the change is hidden. The 400
        // ms grow is followed by a fade-out.
        view.setImageDrawable(drawable);
        view.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(400).setListener(new ReticleFadeOutListener
                (ReticleSwapInListener.this)).start();
    }
}
