/*
 * Holds sweep and rotation, both running from 0 to 1, which InnerReticleView draws from, along
 * with the animators that drive them. Both animators play together in one AnimatorSet, and update
 * listeners write the values and invalidate the view.
 */
package com.microblink.blinkid.fragment.overlay.reticle;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public final class InnerReticleAnimator
{
    public float sweep = 0f;
    public float rotation = 0f;

    public final ValueAnimator sweepAnimator;
    public final ValueAnimator rotationAnimator;
    public final AnimatorSet animatorSet;

    public InnerReticleAnimator(final View view)
    {
        sweepAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(1400);
        sweepAnimator.setInterpolator(new FastOutSlowInInterpolator());
        // On the first run, sweep animates from 400 to 1800 ms and rotation from 2000 to 2600 ms.
        // The arcs grow, pause, then turn.
        sweepAnimator.setStartDelay(400);
        sweepAnimator.addUpdateListener(new InnerReticleUpdateListener(this, view, 0));


        rotationAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(600);
        rotationAnimator.setInterpolator(new FastOutSlowInInterpolator());
        rotationAnimator.setStartDelay(2000);
        rotationAnimator.addUpdateListener(new InnerReticleUpdateListener(this, view, 1));

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(sweepAnimator, rotationAnimator);
    }
}
