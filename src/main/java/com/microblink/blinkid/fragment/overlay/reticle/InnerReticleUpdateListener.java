/*
 * Copies an animator's current value into InnerReticleAnimator: mode 0 writes sweep and any other
 * mode writes rotation. Each update then calls postInvalidate, which schedules a redraw from any
 * thread.
 */
package com.microblink.blinkid.fragment.overlay.reticle;

import android.animation.ValueAnimator;
import android.view.View;

public final class InnerReticleUpdateListener
    implements ValueAnimator.AnimatorUpdateListener
{
    public final InnerReticleAnimator animator;
    public final View view;
    public final int mode;

    public InnerReticleUpdateListener(InnerReticleAnimator animator, View view, int mode)
    {
        this.mode = mode;
        this.animator = animator;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation)
    {
        switch (mode)
        {
            case 0:
                // ValueAnimator.ofFloat yields boxed Float values, hence the cast.
                animator.sweep = (Float) animation.getAnimatedValue();
                break;
            default:
                animator.rotation = (Float) animation.getAnimatedValue();
                break;
        }
        view.postInvalidate();
    }
}
