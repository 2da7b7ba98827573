/*
 * A Runnable that restarts a ChattyFloatingActionButton's Lottie animation and then posts itself
 * again on the button's handler. This keeps the animation looping until the handler field is null.
 */
package de.talrato.c24.commonui.views;

import android.os.Handler;

import com.airbnb.lottie.LottieDrawable;

public final class AnimationRepeater implements Runnable {
    public final ChattyFloatingActionButton button;

    public AnimationRepeater(ChattyFloatingActionButton chattyFloatingActionButton) {
        this.button = chattyFloatingActionButton;
    }

    @Override
    public final void run() {
        // The button's fields are read fresh on each run. A null animation skips the restart but
        // still lets rescheduling happen.
        LottieDrawable animation = this.button.animation;
        if (animation != null) {
            animation.start();
        }
        // Reschedules itself so the animation repeats.
        Handler handler = this.button.handler;
        // A null handler ends the loop, since nothing posts this runnable again.
        if (handler != null) {
            // Converts seconds to milliseconds after widening to long, so the multiplication
            // cannot overflow int. For example, 5 seconds gives a 5000 ms delay.
            handler.postDelayed(this, ((long) this.button.getAnimationRepeatTimeInSeconds()) * 1000);
        }
    }
}
