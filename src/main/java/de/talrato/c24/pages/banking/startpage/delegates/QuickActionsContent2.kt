/*
 * A composable that renders QuickActionsSection from the holder's shared states. It reads the list
 * and the enabled flag, so a write to either state recomposes it. Taps go to
 * onQuickActionSelected, and dismissing plays a haptic before onSelectionCleared.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalHapticFeedback
import de.talrato.c24.startpage.pages.quickActionSelection.data.QuickActionType

@Composable
fun QuickActionsContent2(
    quickActions: MutableState<List<QuickActionType>>,
    visible: MutableState<Boolean>,
    viewModel: QuickActionListener
) {
    // Read inside composition because LocalHapticFeedback can only be resolved from a composable.
    val hapticFeedback = LocalHapticFeedback.current

    QuickActionsSection(
        quickActions = quickActions.value,
        onQuickActionClick = QuickActionClickHandler(viewModel),
        onDismiss = HapticClickAction(hapticFeedback, viewModel),
        isEnabled = visible.value,
    )
}
