/*
 * Click callback that, when enabled, gives long-press haptic feedback and then runs onClick; when
 * disabled, invoking it does nothing at all.
 */
package de.talrato.c24.commonUiCompose.components.pinInput

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

class HapticClickAction(
    @JvmField val enabled: Boolean,
    @JvmField val hapticFeedback: HapticFeedback,
    @JvmField val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (enabled) {
            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
            onClick()
        }
    }
}
