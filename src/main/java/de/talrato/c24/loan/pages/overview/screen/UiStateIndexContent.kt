package de.talrato.c24.loan.pages.overview.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

// UiStateIndexContent
internal class UiStateIndexContent(
    private val uiState: State<LoanOverviewScreenUiState>,
    private val index: Int,
    private val onClick: (Int) -> Unit
) : Function2<Composer?, Int, Unit> {
    /**
     * The index is fixed per instance, so a different current tab needs content built with the new
     * index.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        OverviewTabs(uiState = uiState, currentIndex = index, onClick = onClick)
    }
}
