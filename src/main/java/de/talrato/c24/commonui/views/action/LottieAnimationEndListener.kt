/*
 * Animator listener that ActionView attaches before playing its success animation; when the
 * animation ends it shows the end icon again and hides the Lottie view, while start, repeat and
 * cancel do nothing.
 */
package de.talrato.c24.commonui.views.action

import android.animation.Animator
import androidx.core.view.isVisible

class LottieAnimationEndListener(private val actionView: ActionView) : Animator.AnimatorListener{
    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        actionView.binding.endIcon.isVisible = true
        actionView.binding.lottieView.isVisible = false
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
