/*
 * Builds a flash timeline from three animators that an AnimatorSet plays together. Their listeners
 * write alpha and radius into this object's public fields and invalidate the given view, which
 * reads those fields when it draws. Once started, alpha rises from 0 to 1 between 400 and 600 ms
 * and falls back to 0 between 600 and 800 ms, while radius grows from 0 to 1 between 400 and 800
 * ms.
 */
package com.microblink.blinkid.fragment.overlay.components.feedback.view;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public final class FlashAnimation {

    public final AnimatorSet animatorSet;

    /**
     * Both values range from 0 to 1, as the animators set them, and the view reads both on every
     * draw.
     */
    public float alpha = 0.0F;
    public float radius = 0.0f;

    public FlashAnimation(@NonNull final View view) {
        final ValueAnimator alphaIn = ValueAnimator.ofFloat(0.0F, 1.0F)
                .setDuration(200);
        alphaIn.setStartDelay(400);
        alphaIn.addUpdateListener(new FadeInListener(this, view));
        final ValueAnimator alphaOut = ValueAnimator.ofFloat(1.0F, 0.0F)
                .setDuration(200);
        alphaOut.setStartDelay(600);
        alphaOut.addUpdateListener(new FadeOutListener(this, view));
        final ValueAnimator radiusAnimator = ValueAnimator.ofFloat(0.0F, 1.0F).setDuration(400);
        // Easing makes the circle grow fast at first and slow down as radius nears 1.
        radiusAnimator.setInterpolator(new FastOutSlowInInterpolator());
        radiusAnimator.setStartDelay(400);
        radiusAnimator.addUpdateListener(new RadiusListener(this, view));
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(alphaIn, alphaOut, radiusAnimator);
    }
}
