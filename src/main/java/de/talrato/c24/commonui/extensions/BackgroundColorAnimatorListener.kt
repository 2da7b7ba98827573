/*
 * Updates the target view's background colour from each frame of a ValueAnimator, so the animator
 * must yield Int colour values or the casts fail.
 */
package de.talrato.c24.commonui.extensions

import android.animation.ValueAnimator
import android.view.View
import com.google.android.material.card.MaterialCardView

internal class BackgroundColorAnimatorListener(
    val startDelay: Long,
    val target: View
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        animator.startDelay = startDelay

        // A MaterialCardView keeps its own card background, so it takes the colour through
        // setCardBackgroundColor instead of replacing its background drawable.
        if (target is MaterialCardView) {
            target.setCardBackgroundColor(animator.animatedValue as Int)
        } else {
            target.setBackgroundColor(animator.animatedValue as Int)
        }
    }
}
