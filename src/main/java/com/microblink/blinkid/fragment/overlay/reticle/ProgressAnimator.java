/*
 * Holds the values ProgressView draws from: sweep and rotation, both 0 to 1, and alpha, used as 0
 * or 1. Two 600 ms animators play together in one AnimatorSet, one linear and one with the default
 * interpolator. They write sweep and rotation through ProgressUpdateListener.
 */
package com.microblink.blinkid.fragment.overlay.reticle;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

public final class ProgressAnimator
{
    public float sweep = 0f;
    public float rotation = 0f;
    public int alpha = 0;
    public final AnimatorSet animatorSet;

    public ProgressAnimator(final View view)
    {
        ValueAnimator sweepAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(600);
        sweepAnimator.setInterpolator(new LinearInterpolator());
        sweepAnimator.addUpdateListener(new ProgressUpdateListener(this, view, 0));

        ValueAnimator rotationAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(600);
        rotationAnimator.addUpdateListener(new ProgressUpdateListener(this, view, 1));

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(rotationAnimator,sweepAnimator);
    }
}
