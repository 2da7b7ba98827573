/*
 * Adapts Animator's listener interface to a RefreshListener. Only the end event calls onRefreshed;
 * start, cancel and repeat do nothing here.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import android.animation.Animator

class AnimationEndListener(
    private val callback: RefreshListener
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        callback.onRefreshed()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
