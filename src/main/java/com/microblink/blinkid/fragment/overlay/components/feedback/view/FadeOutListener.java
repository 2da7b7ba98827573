/*
 * Update listener for the fade-out animator: on each frame it writes the animated float into the
 * shared FlashAnimation's alpha and posts an invalidate, so the view redraws with it.
 */
package com.microblink.blinkid.fragment.overlay.components.feedback.view;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.annotation.NonNull;

public final class FadeOutListener implements ValueAnimator.AnimatorUpdateListener {

    @NonNull
    public final FlashAnimation animation;
    @NonNull
    public final View view;

    public FadeOutListener(@NonNull final FlashAnimation animation, @NonNull View view) {
        this.animation = animation;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        animation.alpha = (float) animator.getAnimatedValue();
        // postInvalidate only queues a redraw, so several updates before the next frame lead to a
        // single draw.
        view.postInvalidate();
    }
}
