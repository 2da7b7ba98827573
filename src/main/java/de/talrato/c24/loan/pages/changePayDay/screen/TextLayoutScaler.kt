package de.talrato.c24.loan.pages.changePayDay.screen

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.text.TextLayoutResult

/**
 * Each call where layout.didOverflowHeight is true shrinks the shared scale by 20%: 1.0, then 0.8, then 0.64.
 */
class TextLayoutScaler(val scaleState: MutableFloatState) : (Any?) -> Unit {
    override fun invoke(layoutArg: Any?) {
        val layout = layoutArg as TextLayoutResult
        if (layout.didOverflowHeight) {
            scaleState.floatValue = scaleState.floatValue * 0.8f
        }
    }
}
