/*
 * A Runnable that, when run, animates a view's background colour from startColor to endColor and
 * back to startColor over one duration. Each value is handed to a BackgroundColorAnimatorListener
 * built from the stored delay and view.
 */
package de.talrato.c24.commonui.extensions;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.view.View;

public final class ColorAnimationRunner implements Runnable {
    public final int endColor;
    public final int startColor;

    public final long duration;

    public final long delay;

    public final View view;

    public ColorAnimationRunner(int startColor, int endColor, long duration, long delay, View view) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.duration = duration;
        this.delay = delay;
        this.view = view;
    }

    @Override
    public final void run() {
        ArgbEvaluator argbEvaluator = new ArgbEvaluator();
        int i = this.startColor;
        // Animates from the start colour to the end colour and back again.
        ValueAnimator ofObject = ValueAnimator.ofObject(argbEvaluator, new Object[]{Integer.valueOf(i), Integer.valueOf(this.endColor), Integer.valueOf(i)});
        // The duration covers the whole round trip. With three values the end colour sits at the
        // halfway fraction; for example, a 600 ms duration reaches endColor at about 300 ms.
        ofObject.setDuration(this.duration);
        // A fresh animator and listener are created on every run, so running this more than once
        // starts independent animations.
        ofObject.addUpdateListener(new BackgroundColorAnimatorListener(this.delay, this.view));
        ofObject.start();
    }
}
