/*
 * Digit-key callback: it reports its stored digit string through onValueChange, and only
 * afterwards, unconditionally, triggers long-press haptic feedback.
 */
package de.talrato.c24.commonUiCompose.components.pinInput

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

class PinKeyClickAction(
    @JvmField val onValueChange: (String) -> Unit,
    @JvmField val digit: String,
    @JvmField val hapticFeedback: HapticFeedback,
) : () -> Unit {
    override fun invoke() {
        onValueChange(digit)
        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
    }
}
