/*
 * Thin composable entry point that keeps the state flow, the action receiver and the modifier
 * given at construction, and forwards all three unchanged to LoanSettingsScreen each time it is
 * invoked.
 */
package de.talrato.c24.loan.pages.settings.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.LoanSettingsScreen
import de.talrato.c24.loan.pages.settings.viewmodel.LoanSettingsUiState
import de.talrato.c24.loan.pages.settings.viewmodel.SettingsActions
import kotlinx.coroutines.flow.StateFlow

class LoanSettingsScreenWrapper(
    private val stateFlow: StateFlow<LoanSettingsUiState>,
    private val viewModel: SettingsActions,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        LoanSettingsScreen(stateFlow, viewModel, modifier)
    }
}
