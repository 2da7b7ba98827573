/*
 * Turns a StateFlow of cancellation UI state into Compose state and renders the cancellation
 * content inside BaseScreen. Back navigation goes to the same actions object that the content
 * uses.
 */
package de.talrato.c24.documentcenter.composables.filters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.base.BaseScreen
import de.talrato.c24.investmentoffering.pages.moneytransfer.cancellation.screens.PayOutCancellationScreenContent
import de.talrato.c24.investmentoffering.pages.moneytransfer.cancellation.viewmodel.AccountCancellationUiState
import de.talrato.c24.investmentoffering.pages.moneytransfer.cancellation.viewmodel.CancellationViewModelActions
import kotlinx.coroutines.flow.StateFlow

@Composable
fun MoneyTransferCancellationScreen(
    viewModelState: StateFlow<AccountCancellationUiState>,
    viewModel: CancellationViewModelActions,
    modifier: Modifier = Modifier
) {
    // collectAsState collects the flow while this composable is in composition. The State object
    // itself is passed down, so its value is read inside the content function rather than here.
    val state = viewModelState.collectAsState()
    BaseScreen(
        modifier = modifier,
        onBackPressed = viewModel::onBackPressed
    ) {
        // The content is a ColumnScope extension, so BaseScreen's content lambda must supply a
        // ColumnScope receiver for this call to compile.
        PayOutCancellationScreenContent(state, viewModel)
    }
}
