/*
 * Restarts the inner reticle loop when its AnimatorSet ends. It pins sweep at 1 and changes the
 * timing so later loops skip the grow phase: sweep jumps to 1 at once, and rotation runs from 400
 * to 1000 ms. It then posts InnerReticleTask mode 0.
 */
package com.microblink.blinkid.fragment.overlay.reticle;

import android.animation.Animator;
import android.animation.ValueAnimator;

public final class InnerReticleEndListener
    extends SimpleAnimatorListener
{
    public final InnerReticleView view;

    public InnerReticleEndListener(InnerReticleView view)
    {
        super();
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation)
    {
        InnerReticleAnimator animator = view.animator;
        animator.sweep = 1f;
        animator.rotation = 0f;
        animator.rotationAnimator.setStartDelay(400);
        ValueAnimator sweepAnimator = animator.sweepAnimator;
        sweepAnimator.setDuration(0);
        sweepAnimator.setStartDelay(0);
        view.handler.post(new InnerReticleTask(view, 0));
    }
}
