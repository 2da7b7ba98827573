/*
 * Text layout callback that lowers a shared font size by one step for each reported height
 * overflow, stopping at the minimum. The isShrunk flag ends the process: once it is true, overflow
 * no longer changes the size.
 */
package de.talrato.c24.commonUiCompose.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import kotlin.jvm.internal.Lambda
import timber.log.Timber

class FontShrinkOnOverflow(
    private val style: FontSizeRange,
    private val isShrunk: MutableState<Boolean>,
    private val fontSize: MutableState<Float>
) : Lambda<Unit>(1), Function1<TextLayoutResult, Unit> {
    override fun invoke(textLayoutResult: TextLayoutResult) {
        Timber.d("onTextLayout")

        if (textLayoutResult.didOverflowHeight && !isShrunk.value) {
            Timber.d("Did Overflow height, calculate next font size value")

            val nextFontSizeValue = fontSize.value - style.stepDecrease.value
            // For example, a size of 14 with a step of 2 gives 12. If the minimum is 12, the size
            // is clamped to 12 and shrinking stops.
            if (nextFontSizeValue <= style.minFontSize.value) {
                // do not reduce font-size further
                fontSize.value = style.minFontSize.value
                isShrunk.value = true
            } else {
                // Shrink the font size by the defined step size
                fontSize.value = nextFontSizeValue
            }
        } else {
            // A layout without height overflow also sets isShrunk, so any later overflow is
            // ignored.
            isShrunk.value = true
        }
    }
}
