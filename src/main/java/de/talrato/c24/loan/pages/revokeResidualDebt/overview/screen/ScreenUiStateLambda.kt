/*
 * Holds a plain state snapshot rather than a Compose State, so the shared content it composes
 * changes only when a new instance with a different state is composed.
 */
package de.talrato.c24.loan.pages.revokeResidualDebt.overview.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.ResidualDebtOverviewContent

class ScreenUiStateLambda(
    private val uiState: RevokeResidualDebtOverviewScreenUiState,
) {

    @Composable
    fun invoke() {
        ResidualDebtOverviewContent(uiState = uiState)
    }
}
