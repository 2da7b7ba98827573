/*
 * Update listener for the radius animator: on each frame it stores the animated float, from 0 to
 * 1, as the shared FlashAnimation's radius and posts a redraw of the view.
 */
package com.microblink.blinkid.fragment.overlay.components.feedback.view;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.annotation.NonNull;

public final class RadiusListener implements ValueAnimator.AnimatorUpdateListener {

    @NonNull
    public final FlashAnimation animation;
    @NonNull
    public final View view;

    public RadiusListener(@NonNull final FlashAnimation animation, @NonNull View view) {
        this.animation = animation;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // This is a fraction, not pixels; the view scales it by the canvas height.
        animation.radius = (float) animator.getAnimatedValue();
        view.postInvalidate();
    }
}
