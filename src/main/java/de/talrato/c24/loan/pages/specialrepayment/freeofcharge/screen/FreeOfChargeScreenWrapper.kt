/*
 * Holds the actions, the state flow and a modifier so that ScreenContent can be passed around as a
 * no-argument composable; each invocation forwards all three unchanged.
 */
package de.talrato.c24.loan.pages.specialrepayment.freeofcharge.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.loan.pages.specialrepayment.freeofcharge.viewmodel.FreeOfChargeActions
import de.talrato.c24.loan.pages.specialrepayment.freeofcharge.viewmodel.FreeOfChargeRepaymentUiState
import kotlinx.coroutines.flow.StateFlow

class FreeOfChargeScreenWrapper(
    val viewModel: FreeOfChargeActions,
    val uiState: StateFlow<FreeOfChargeRepaymentUiState>,
    val modifier: Modifier,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ScreenContent(viewModel, uiState, modifier)
    }
}
