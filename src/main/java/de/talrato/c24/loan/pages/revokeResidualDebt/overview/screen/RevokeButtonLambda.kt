/*
 * Shows the overview's main StickyButton, with its label taken from the observed state and a click
 * that calls onRevokePressed.
 */
package de.talrato.c24.loan.pages.revokeResidualDebt.overview.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import de.talrato.c24.commonUiCompose.components.stickyButton.StickyButton
import de.talrato.c24.loan.pages.revokeResidualDebt.overview.viewmodel.RevokeResidualDebtOverviewActions

class RevokeButtonLambda(
    private val viewModel: RevokeResidualDebtOverviewActions,
    private val uiState: State<RevokeResidualDebtOverviewScreenUiState>,
) {

    @Composable
    fun invoke() {
        // The label is read through uiState.value, so a new buttonText recomposes the button. The
        // loading flag is passed as a constant false rather than taken from the state.
        StickyButton(
            text = uiState.value.buttonText,
            isLoading = false,
            onClick = viewModel::onRevokePressed,
        )
    }
}
