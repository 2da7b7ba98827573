/*
 * Adapts four optional lambdas to Animator.AnimatorListener. Each event forwards the animation to
 * its own lambda, and a null lambda turns that event into a no-op.
 */
package de.talrato.c24.commonui.extensions

import android.animation.Animator

class AnimatorCallbacks(
    private val onStart: ((animation: Animator) -> Unit)?,
    private val onEnd: ((animation: Animator) -> Unit)?,
    private val onCancel: ((animation: Animator) -> Unit)?,
    private val onRepeat: ((animation: Animator) -> Unit)?,
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
        onRepeat?.invoke(animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        onEnd?.invoke(animation)
    }

    override fun onAnimationCancel(animation: Animator) {
        onCancel?.invoke(animation)
    }

    override fun onAnimationStart(animation: Animator) {
        onStart?.invoke(animation)
    }
}
