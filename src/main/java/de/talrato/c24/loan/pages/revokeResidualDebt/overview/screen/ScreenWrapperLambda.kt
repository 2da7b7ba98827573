/*
 * Hands the state flow, actions object and modifier unchanged to the shared
 * ResidualDebtOverviewScreen. It passes the StateFlow itself rather than its current value, so any
 * collection of new states happens inside that screen and not here. This class adds no layout or
 * logic of its own.
 */
package de.talrato.c24.loan.pages.revokeResidualDebt.overview.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.ResidualDebtOverviewScreen
import de.talrato.c24.loan.pages.revokeResidualDebt.overview.viewmodel.RevokeResidualDebtOverviewActions
import kotlinx.coroutines.flow.StateFlow

class ScreenWrapperLambda(
    private val uiStateFlow: StateFlow<RevokeResidualDebtOverviewScreenUiState>,
    private val viewModel: RevokeResidualDebtOverviewActions,
    private val modifier: Modifier,
) {

    @Composable
    fun invoke() {
        ResidualDebtOverviewScreen(
            uiStateFlow = uiStateFlow,
            viewModel = viewModel,
            modifier = modifier,
        )
    }
}
