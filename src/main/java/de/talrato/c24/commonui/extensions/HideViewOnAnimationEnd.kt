/*
 * Hides the given view (sets it to GONE) when an animation ends, fitting the onEnd callback type
 * of setAnimatorListeners.
 */
package de.talrato.c24.commonui.extensions

import android.animation.Animator
import android.view.View
import androidx.core.view.isVisible

internal class HideViewOnAnimationEnd(
    val view: View
) : (Animator) -> Unit {
    override fun invoke(animator: Animator) {
        view.isVisible = false
    }
}
