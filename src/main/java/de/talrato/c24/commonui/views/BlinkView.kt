/*
 * A view that blinks by animating its alpha between 0 and 1 forever. It only starts while the
 * system animator duration scale is not zero, and it stops whenever it is hidden.
 */
package de.talrato.c24.commonui.views

import android.content.Context
import android.provider.Settings
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

class BlinkView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    /**
     * Fades in over 20 ms after a 500 ms offset, then reverses, repeating with no end.
     */
    private val blinkAnimation = AlphaAnimation(0f, 1f).apply {
        duration = 20
        startOffset = 500
        repeatMode = Animation.REVERSE
        repeatCount = Animation.INFINITE
    }

    fun getAnim(): Animation {
        return blinkAnimation
    }

    init {
        // The scale is 0 when animations are turned off in settings. 1 is used when the setting is
        // missing.
        val scale = Settings.Global.getFloat(
            context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f
        )
        if (scale != 0f) {
            startAnimation(blinkAnimation)
        }
    }

    /**
     * Showing the view rechecks the setting before restarting. Hiding it, or making it GONE,
     * clears the animation.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            val scale = Settings.Global.getFloat(
                context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f
            )
            if (scale != 0f) {
                startAnimation(blinkAnimation)
            }
        } else {
            clearAnimation()
        }
    }
}
