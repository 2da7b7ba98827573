/*
 * Dismiss action for the quick-actions section. It plays a long-press haptic first, then tells the
 * listener that the selection was cleared.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

class HapticClickAction(
    private val hapticFeedback: HapticFeedback,
    private val viewModel: QuickActionListener,
) : Function0<Unit> {
    override fun invoke() {
        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        viewModel.onSelectionCleared()
    }
}
