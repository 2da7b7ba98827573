package de.talrato.c24.commonui.util

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import de.talrato.c24.commonui.extensions.setAnimatorListeners

object ViewFadeAnimations {
    private const val FADE_ANIMATION_DURATION = 200L

    /**
     * The view is made visible when the fade starts so it can be seen. The fade runs from the
     * current alpha, so a view already at alpha 1 shows no fade.
     */
    fun fadeIn(view: View) {
        view.animate()
            .alpha(1.0f)
            .setDuration(FADE_ANIMATION_DURATION)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setAnimatorListeners(
                onStart = { view.visibility = View.VISIBLE },
                onEnd = { }
            )
    }

    /**
     * The view is hidden only when the fade ends, so the fade stays visible.
     */
    fun fadeOut(view: View) {
        view.animate()
            .alpha(0.0f)
            .setDuration(FADE_ANIMATION_DURATION)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setAnimatorListeners(
                onStart = { },
                onEnd = { view.visibility = View.GONE }
            )
    }

    /** [fadeIn] in the form with the animations object passed first (the form its Java callers use). */
    @JvmStatic
    fun fadeIn(animations: ViewFadeAnimations, view: View) = animations.fadeIn(view)

    /** [fadeOut] in the form with the animations object passed first (the form its Java callers use). */
    @JvmStatic
    fun fadeOut(animations: ViewFadeAnimations, view: View) = animations.fadeOut(view)
}
