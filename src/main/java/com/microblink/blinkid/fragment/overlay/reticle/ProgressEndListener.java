/*
 * Loops the progress animation when its set ends. It fills the ring (rotation 1), resets sweep,
 * makes the segment visible (alpha 1) and posts ProgressTask mode 0 to restart the set.
 */
package com.microblink.blinkid.fragment.overlay.reticle;

import android.animation.Animator;

public final class ProgressEndListener
    extends SimpleAnimatorListener
{
    public final ProgressView view;

    public ProgressEndListener(ProgressView view)
    {
        super();
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation)
    {
        ProgressAnimator animator = view.animator;
        animator.sweep = 0f;
        animator.rotation = 1f;
        animator.alpha = 1;
        view.handler.post(new ProgressTask(view, 0));
    }
}
