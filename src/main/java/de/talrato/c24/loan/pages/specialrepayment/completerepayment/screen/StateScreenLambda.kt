/*
 * Composable function object that calls SpecialRepaymentScreen with an action receiver, a state
 * flow and a modifier, all fixed when it is built. Because it implements @Composable () -> Unit,
 * it can be passed wherever a no-argument composable lambda is expected.
 */
package de.talrato.c24.loan.pages.specialrepayment.completerepayment.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.SpecialRepaymentScreen
import de.talrato.c24.loan.pages.specialrepayment.completerepayment.viewmodel.CompleteRepaymentActions
import de.talrato.c24.loan.pages.specialrepayment.completerepayment.viewmodel.CompleteRepaymentUiState
import kotlinx.coroutines.flow.StateFlow

class StateScreenLambda(
    private val viewModel: CompleteRepaymentActions,
    private val uiStateFlow: StateFlow<CompleteRepaymentUiState>,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SpecialRepaymentScreen(
            viewModel = viewModel,
            uiStateFlow = uiStateFlow,
            modifier = modifier,
        )
    }
}
