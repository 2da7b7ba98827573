/*
 * Animates views together with the software keyboard by recording each view's bottom edge before
 * and after the layout change and interpolating between the two. onPrepare captures the start
 * values and turns off clipping up the view tree. onStart captures the end values from the new
 * layout, onProgress applies translation or vertical scale from the IME fraction, and onEnd resets
 * the views before restoring clipping. The wrappers are mutable state shared across these
 * callbacks, so they rely on this call order. DISPATCH_MODE_STOP keeps the animation from being
 * dispatched to child views.
 */
package de.talrato.c24.base.util.keyboard

import android.view.ViewGroup
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

class KeyboardAnimationCallback(
    private val translatedViews: List<ViewAnimationWrapper>,
    private val scaledViews: List<ViewAnimationWrapper>,
    private val clipGroups: List<ViewGroup>?,
) : WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP) {
    override fun onPrepare(animation: WindowInsetsAnimationCompat) {
        translatedViews.forEach { it.start = it.view.bottom.toFloat() }
        scaledViews.forEach {
            it.start = it.view.bottom.toFloat()
            it.startHeight = it.view.height.toFloat()
        }
        // Clipping is switched off so the shifted or scaled views can draw outside their parents
        // while the animation runs.
        clipGroups?.forEach { KeyboardAnimationHelper.setClipChildrenRecursive(it, false) }
    }

    override fun onStart(
        animation: WindowInsetsAnimationCompat,
        bounds: WindowInsetsAnimationCompat.BoundsCompat,
    ): WindowInsetsAnimationCompat.BoundsCompat {
        runCatching {
            translatedViews.forEach { it.end = it.view.bottom.toFloat() }
            scaledViews.forEach {
                it.end = it.view.bottom.toFloat()
                it.endHeight = it.view.height.toFloat()
            }
        }
        return bounds
    }

    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: List<WindowInsetsAnimationCompat>
    ): WindowInsetsCompat {
        runCatching {
            // Only the IME animation drives the views. Any other inset animation returns the
            // insets unchanged.
            val imeAnimation = runningAnimations.find {
                (it.typeMask and WindowInsetsCompat.Type.ime()) != 0
            } ?: return insets

            val fraction = imeAnimation.interpolatedFraction

            translatedViews.forEach {
                // If a bottom moves from 1800 to 1200, the distance is 600. At fraction 0 the view
                // is pushed down by 600, back to where it appeared before, and the offset shrinks
                // to 0 at fraction 1.
                val distance = it.start - it.end
                it.view.translationY = (1 - fraction) * distance
            }
            scaledViews.forEach {
                // Example: start height 1000, end height 600, fraction 0.5 gives 800/600 ≈ 1.33.
                // With the default center pivot, the translation of 100 below keeps the top edge
                // fixed.
                it.view.scaleY = (it.startHeight - (it.startHeight - it.endHeight) * fraction) / it.endHeight
                it.view.translationY = (1 - it.view.scaleY) * it.endHeight * -0.5f
            }
        }
        return insets
    }

    override fun onEnd(animation: WindowInsetsAnimationCompat) {
        runCatching {
            // The layout already holds the final positions, so translation and scale go back to
            // their identity values.
            translatedViews.forEach { it.view.translationY = 0f }
            scaledViews.forEach {
                it.view.translationY = 0f
                it.view.scaleY = 1f
            }
        }.onSuccess {
            // clipping is only restored once the views have been reset
            runCatching {
                clipGroups?.forEach {
                    KeyboardAnimationHelper.setClipChildrenRecursive(it, true)
                }
            }
        }
    }
}
