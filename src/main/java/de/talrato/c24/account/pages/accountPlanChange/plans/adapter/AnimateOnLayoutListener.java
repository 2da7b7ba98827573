/*
 * Defers starting a ValueAnimator until a global layout pass gives the view positive measured
 * width and height.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans.adapter;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewTreeObserver;

// Starts the animation once the view has been laid out with a non-zero size.
public final class AnimateOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final ValueAnimator animator;

    public AnimateOnLayoutListener(View view, ValueAnimator animator) {
        this.view = view;
        this.animator = animator;
    }

    @Override
    public final void onGlobalLayout() {
        int measuredWidth = this.view.getMeasuredWidth();
        if (measuredWidth > 0 && this.view.getMeasuredHeight() > 0) {
            // The listener removes itself before starting the animator, so the animator starts
            // only once even though global layout fires repeatedly. A pass with zero width or
            // height leaves the listener registered for the next pass.
            this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            this.animator.start();
        }
    }
}
