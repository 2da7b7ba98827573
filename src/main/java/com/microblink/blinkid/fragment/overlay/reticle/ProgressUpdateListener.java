/*
 * Writes an animator's value into ProgressAnimator and asks ProgressView to redraw: mode 0 drives
 * sweep and other modes drive rotation.
 */
package com.microblink.blinkid.fragment.overlay.reticle;

import android.animation.ValueAnimator;
import android.view.View;

public final class ProgressUpdateListener
    implements ValueAnimator.AnimatorUpdateListener
{
    public final ProgressAnimator animator;
    public final View view;
    public final int mode;

    public ProgressUpdateListener(ProgressAnimator animator, View view, int mode)
    {
        this.mode = mode;
        this.animator = animator;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation)
    {
        ProgressAnimator animator = this.animator;
        switch (mode)
        {
            case 0:
                animator.sweep = (Float) animation.getAnimatedValue();
                view.postInvalidate();
                break;
            default:
                // Once ProgressEndListener sets rotation to exactly 1, this check holds it there,
                // so later loops keep the full ring and only sweep moves. After
                // setAnimationEnabled(false) resets rotation to 0, the ring animates again.
                if (animator.rotation != 1.0f)
                {
                    animator.rotation = (Float) animation.getAnimatedValue();
                    view.postInvalidate();
                }
                break;
        }
    }
}
