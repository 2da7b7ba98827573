/*
 * Animates the list to the preselected pocket index read from the UI state at call time; a null
 * index leaves the list where it is.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.viewModel.PocketCreationTypeSelectionScreenUiState

class ScrollToSelectedPocketEffect(
    private val viewModelState: State<PocketCreationTypeSelectionScreenUiState>,
    private val listState: LazyListState,
) {
    suspend fun scrollToSelectedPocket() {
        val index = viewModelState.value.preselectedPocketIndex ?: return
        listState.animateScrollToItem(index)
    }
}
