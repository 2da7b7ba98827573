/*
 * Draws the quick-action list as a lazy list item. It takes the actions from the current screen
 * state and sends each selection to the view model through InstallmentSelectionHandler.
 */
package de.talrato.c24.loan.pages.overview.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.LoanActionList
import de.talrato.c24.loan.pages.overview.viewmodel.OverviewActions

class LoanActionsItem(
    private val uiState: State<LoanOverviewScreenUiState>,
    private val viewModel: OverviewActions,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Reading uiState.value here lets Compose recompose this item when the quick actions
        // change.
        LoanActionList(
            state = uiState.value.quickActions,
            modifier = Modifier.padding(8.dp),
            onActionSelected = InstallmentSelectionHandler(viewModel),
        )
    }
}
