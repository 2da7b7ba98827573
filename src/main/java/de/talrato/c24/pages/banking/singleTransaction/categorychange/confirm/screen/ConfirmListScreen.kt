/*
 * Places the list built by ConfirmListContent into a LazyColumn whose scroll position comes from
 * the caller's LazyListState. The ColumnScope argument is not used.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.screen

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel.ConfirmViewModel
import de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel.ConfirmViewModelListener
import androidx.compose.foundation.lazy.LazyColumn

class ConfirmListScreen(
    private val viewModel: ConfirmViewModel,
    private val uiState: ConfirmViewModelListener,
) : @Composable (ColumnScope, LazyListState) -> Unit {

    /**
     * A new ConfirmListContent is built on every run.
     */
    @Composable
    override fun invoke(screenScope: ColumnScope, lazyScope: LazyListState) {
        // Scroll position lives in lazyScope, not here. The list keeps its place across
        // recompositions only while the caller passes the same state object.
        LazyColumn(state = lazyScope, content = ConfirmListContent(
                viewModel = viewModel,
                uiState = uiState
            ))
    }
}
