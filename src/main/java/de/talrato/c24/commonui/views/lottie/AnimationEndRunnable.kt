/*
 * Invokes the view's end callback at most once, whether it is triggered by the end animation
 * finishing or by the delayed post, and then drops any pending post of itself.
 */
package de.talrato.c24.commonui.views.lottie

import java.util.concurrent.atomic.AtomicBoolean

class AnimationEndRunnable(private val view: LottieProgressAnimationView) : Runnable {
    // ensures the end callback is invoked only once
    private val started = AtomicBoolean()
    override fun run() {
        if (started.get()) {
            return
        }
        // If the callback is still null on this first run, the flag stays set, so the callback is
        // never invoked later.
        if (started.compareAndSet(false, true)) {
            view.animationEndCallback?.let {
                it.invoke()
                view.removeCallbacks(this)
            }
        }
    }
}
