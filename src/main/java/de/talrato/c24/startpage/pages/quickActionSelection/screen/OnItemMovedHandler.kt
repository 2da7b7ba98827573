/*
 * Forwards each drag-and-drop move to the selection listener as an index pair, together with the
 * quick action list currently held in the UI state.
 */
package de.talrato.c24.startpage.pages.quickActionSelection.screen

import androidx.compose.runtime.State
import de.talrato.c24.startpage.pages.quickActionSelection.viewModel.QuickActionSelectionListener
import de.talrato.c24.startpage.pages.quickActionSelection.viewModel.UiState

internal class OnItemMovedHandler(
    private val viewModel: QuickActionSelectionListener,
    private val itemsState: State<UiState>,
) : (Int, Int) -> Unit {

    override fun invoke(from: Int, to: Int) {
        // The list is read from the State on every call, not captured once, so each move sees the
        // order left by earlier moves.
        viewModel.onQuickActionsReordered(
            index1 = from,
            index2 = to,
            quickActions = itemsState.value.quickActions,
        )
    }
}
