/*
 * Completes ReticleView's plain swap. Once the instant fade to 0 ends, it sets the new drawable
 * and restores alpha 1 at once.
 */
package com.microblink.blinkid.fragment.overlay.reticle;

import android.animation.Animator;
import android.graphics.drawable.Drawable;

public final class ReticleFadeInListener
    extends  SimpleAnimatorListener
{
    public final ReticleView view;
    public final Drawable drawable;

    public ReticleFadeInListener(ReticleView view, Drawable drawable)
    {
        super();
        this.view = view;
        this.drawable = drawable;
    }

    @Override
    public final void onAnimationEnd(Animator animation)
    {
        view.setImageDrawable(drawable);
        // setListener(null) detaches this listener from the view's shared animator, so later
        // animations do not call it again.
        view.animate().alpha(1f).setDuration(0).setListener(null).start();
    }
}
