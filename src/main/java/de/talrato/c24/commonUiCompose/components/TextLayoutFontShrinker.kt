/*
 * Handles each text layout result by stepping a shared font size down while the text overflows its
 * height, clamping at the minimum size. It stops for good once isShrunk becomes true.
 */
package de.talrato.c24.commonUiCompose.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import kotlin.jvm.internal.Lambda
import timber.log.Timber

class TextLayoutFontShrinker(
    private val style: FontSizeRange,
    private val isShrunk: MutableState<Boolean>,
    private val fontSize: MutableState<Float>
) : Lambda<Unit>(1), Function1<TextLayoutResult, Unit> {
    override fun invoke(textLayoutResult: TextLayoutResult) {
        Timber.d("onTextLayout")

        if (textLayoutResult.didOverflowHeight && !isShrunk.value) {
            Timber.d("Did Overflow height, calculate next font size value")

            val nextFontSizeValue = fontSize.value - style.stepDecrease.value
            // For example, a size of 13 with a step of 1 and a minimum of 12 gives 12, which is
            // not above the minimum. The size is set to 12 and isShrunk is set.
            if (nextFontSizeValue <= style.minFontSize.value) {
                // do not reduce font-size further
                fontSize.value = style.minFontSize.value
                isShrunk.value = true
            } else {
                // Shrink the font size by the defined step size
                fontSize.value = nextFontSizeValue
            }
        } else {
            // Reached when there is no overflow or shrinking is already done, so the first layout
            // that fits fixes the current size.
            isShrunk.value = true
        }
    }
}
