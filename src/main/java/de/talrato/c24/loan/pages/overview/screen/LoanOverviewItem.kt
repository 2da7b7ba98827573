/*
 * Draws the loan info button as a lazy list item. It combines header data fixed at construction
 * with the discreet-mode flag read from the current screen state.
 */
package de.talrato.c24.loan.pages.overview.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.LoanOverviewInfoButton
import de.talrato.c24.loan.pages.overview.composeables.LoanOverviewHeaderState
import de.talrato.c24.loan.pages.overview.viewmodel.OverviewActions

class LoanOverviewItem(
    private val tileData: LoanOverviewHeaderState,
    private val uiState: State<LoanOverviewScreenUiState>,
    private val viewModel: OverviewActions,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The flag is read on every composition, so toggling discreet mode updates the button
        // without rebuilding this item.
        val isDiscreetModeEnabled = uiState.value.isDiscreetModeEnabled
        // Pressing the button asks the view model to switch details on.
        val onClick = ShowDetailsAction(viewModel)
        LoanOverviewInfoButton(tileData, isDiscreetModeEnabled = isDiscreetModeEnabled, onClick = onClick)
    }
}
