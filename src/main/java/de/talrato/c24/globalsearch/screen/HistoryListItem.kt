/*
 * Returns a lazy-list item lambda that renders the search history held in the current UI state and
 * sends entry clicks to the navigator. The history is read inside the lambda, so a new history
 * list recomposes the item.
 */
package de.talrato.c24.globalsearch.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import de.talrato.c24.documentcenter.composables.SearchHistoryList
import de.talrato.c24.globalsearch.viewmodel.GlobalSearchNavigator
import de.talrato.c24.globalsearch.viewmodel.GlobalSearchScreenUiState

@Suppress("FunctionName")
internal fun HistoryListItem(
    state: State<GlobalSearchScreenUiState>,
    viewModel: GlobalSearchNavigator
): @Composable LazyItemScope.() -> Unit = {
    SearchHistoryList(
        state.value.history,
        HistoryEntryClickFunction(viewModel)
    )
}
