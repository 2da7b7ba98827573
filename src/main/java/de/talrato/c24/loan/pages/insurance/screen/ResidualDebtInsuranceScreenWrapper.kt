/*
 * Hands the view model's state flow, action handler and modifier unchanged to InsuranceScreen,
 * adding only a default Modifier so callers may omit it.
 */
package de.talrato.c24.loan.pages.insurance.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.loan.pages.insurance.viewmodel.InsuranceActions
import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun ResidualDebtInsuranceScreenWrapper(
    uiStateFlow: StateFlow<ResidualDebtInsuranceScreenUiState>,
    viewModel: InsuranceActions,
    modifier: Modifier = Modifier
) {
    InsuranceScreen(uiStateFlow, viewModel, modifier)
}
