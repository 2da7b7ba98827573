/*
 * Collects the amount state and passes it to LoanAmountBodyContent, together with a remembered
 * focus requester, the focus manager and a composition scope. An effect then focuses the input
 * once.
 */
package de.talrato.c24.loan.pages.specialrepayment.amount.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.ToolbarScaffold
import de.talrato.c24.loan.pages.specialrepayment.amount.viewmodel.LoanAmountUiState
import de.talrato.c24.loan.pages.specialrepayment.amount.viewmodel.RepaymentAmountActions
import kotlinx.coroutines.flow.StateFlow

/**
 * The special repayment amount page: the amount input, focused when the page opens, and the
 * confirmation below it. The toolbar arrow goes back through the actions.
 */
@Composable
fun SpecialRepaymentAmountScreen(
    uiStateFlow: StateFlow<LoanAmountUiState>,
    viewModel: RepaymentAmountActions,
    modifier: Modifier = Modifier,
) {
    val uiState = uiStateFlow.collectAsState()
    // Kept across recompositions. requestFocus throws unless LoanAmountBodyContent attaches this
    // requester to a focusable node.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    // Cancelled when the screen leaves composition, so any work the body launches in it stops then
    // too.
    val scope = rememberCoroutineScope()
    ToolbarScaffold(
        title = stringResource(R.string.loan_action_special_repayment_title),
        onNavigationClick = { viewModel.onBackClicked() },
        modifier = modifier,
        imePaddingEnabled = true,
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            LoanAmountBodyContent(viewModel, focusRequester, uiState, scope, focusManager)
        }
    }
    // Keyed on Unit, it runs once each time the screen enters composition, after the first
    // composition has attached the requester. It does not run again on recomposition.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
}
