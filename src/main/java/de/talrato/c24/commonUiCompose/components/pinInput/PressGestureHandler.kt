/*
 * Handles one press: waits for a pointer down, gives haptic feedback and calls onPress, then waits
 * for the gesture to end and calls onRelease.
 */
package de.talrato.c24.commonUiCompose.components.pinInput

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class PressGestureHandler(
    @JvmField val hapticFeedback: HapticFeedback,
    @JvmField val onPress: () -> Unit,
    @JvmField val onRelease: () -> Unit,
) {
    suspend operator fun AwaitPointerEventScope.invoke() {
        // With requireUnconsumed false, a down already consumed by another handler still starts
        // the press.
        awaitFirstDown(requireUnconsumed = false)
        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        onPress()
        // onRelease runs whether the pointer went up or the gesture was cancelled
        waitForUpOrCancellation(pass = PointerEventPass.Main)
        onRelease()
    }
}
