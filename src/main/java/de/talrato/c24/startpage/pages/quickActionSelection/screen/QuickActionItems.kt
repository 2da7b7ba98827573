package de.talrato.c24.startpage.pages.quickActionSelection.screen

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.State
import de.talrato.c24.commonUiCompose.base.dragAndDrop.DragAndDropState
import de.talrato.c24.startpage.pages.quickActionSelection.viewModel.QuickActionSelectionActions
import de.talrato.c24.startpage.pages.quickActionSelection.viewModel.QuickActionSelectionListener
import de.talrato.c24.startpage.pages.quickActionSelection.viewModel.UiState

/**
 * The grid's entries: the quick actions, their titles and cards. The screen's actions are the view
 * model, which also takes the grid's clicks and moves.
 */
internal fun LazyGridScope.quickActionItems(
    state: State<UiState>,
    dragDropState: DragAndDropState,
    actions: QuickActionSelectionActions,
) {
    QuickActionGridContent(state, dragDropState, actions as QuickActionSelectionListener)
}
