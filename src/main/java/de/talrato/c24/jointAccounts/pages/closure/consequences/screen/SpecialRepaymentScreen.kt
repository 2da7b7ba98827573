package de.talrato.c24.jointAccounts.pages.closure.consequences.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.ToolbarScaffold
import de.talrato.c24.loan.pages.specialrepayment.completerepayment.screen.BodyStateLambda
import de.talrato.c24.loan.pages.specialrepayment.completerepayment.screen.OnBackClickedRef
import de.talrato.c24.loan.pages.specialrepayment.completerepayment.viewmodel.CompleteRepaymentActions
import de.talrato.c24.loan.pages.specialrepayment.completerepayment.viewmodel.CompleteRepaymentUiState
import kotlinx.coroutines.flow.StateFlow

/**
 * The complete repayment page of a loan: a toolbar with a back button, then loading, error or the
 * repayment details (the pay buttons and documents) for the state [uiStateFlow] emits. Clicks go
 * to [viewModel].
 */
@Composable
fun SpecialRepaymentScreen(
    viewModel: CompleteRepaymentActions,
    uiStateFlow: StateFlow<CompleteRepaymentUiState>,
    modifier: Modifier = Modifier,
) {
    val uiState = uiStateFlow.collectAsState()
    ToolbarScaffold(
        title = stringResource(R.string.complete_repayment_action_title),
        onNavigationClick = OnBackClickedRef(viewModel),
        modifier = modifier,
    ) {
        BodyStateLambda(viewModel, uiState)(PaddingValues())
    }
}

/**
 * The same page under the names the previews use: [completeRepaymentDefaults] takes the clicks,
 * [state] gives the state.
 */
@Composable
fun SpecialRepaymentScreen(
    completeRepaymentDefaults: CompleteRepaymentActions,
    state: StateFlow<CompleteRepaymentUiState>,
) = SpecialRepaymentScreen(viewModel = completeRepaymentDefaults, uiStateFlow = state)
