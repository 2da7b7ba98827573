/*
 * A lazy list item that draws the overview header content from the shared screen state.
 */
package de.talrato.c24.loan.pages.overview.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

class LoanHeaderItem(private val uiState: State<LoanOverviewScreenUiState>) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        OverviewContent(uiState)
    }
}
