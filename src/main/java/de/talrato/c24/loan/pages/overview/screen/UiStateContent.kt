package de.talrato.c24.loan.pages.overview.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

// UiStateContent
internal class UiStateContent(private val uiState: State<LoanOverviewScreenUiState>) :
    Function2<Composer?, Int, Unit> {
    /**
     * Passes the State holder rather than its value, so reads happen inside OverviewContent.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        OverviewContent(uiState = uiState)
    }
}
