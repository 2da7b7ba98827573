/*
 * Draws the pay-in overview screen in a column from one InvestmentOfferingPayInOverviewUiState
 * held in a Compose State, and routes the user actions handled here to PayInOverviewScreenActions.
 * Two state flags decide whether the cancel dialog and the account selection sheet are composed on
 * top. The tile and hint content receive the State itself. The Next button at the bottom takes its
 * spinner and enabled state from the snapshot.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payin.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.BasicTile
import de.talrato.c24.base.navigation.CancelConfirmationDialog
import de.talrato.c24.commonUiCompose.components.buttons.ActionButton
import de.talrato.c24.commonUiCompose.components.infoTile.InfoTile
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.documentcenter.composables.AccountSelectionSheet
import de.talrato.c24.investmentoffering.pages.moneytransfer.composables.AccountSelectionSheetList

@Composable
fun ColumnScope.PayInOverviewContent(
    uiState: State<InvestmentOfferingPayInOverviewUiState>,
    viewModel: PayInOverviewScreenActions,
) {
    // Reading value during composition subscribes this function to the State, so each new state
    // from the view model recomposes the screen.
    val pageUiState = uiState.value
    if (pageUiState.showBackPressDialog) {
        // Confirming calls onCancel. Dismissing calls onRetry, the same call the account sheet's
        // dismiss uses, so both overlays report dismissal through one view model method.
        CancelConfirmationDialog(
            title = stringResource(id = R.string.backpress_cancel_title),
            message = stringResource(id = R.string.backpress_cancel_message),
            confirmText = stringResource(id = R.string.yes),
            dismissText = stringResource(id = R.string.not_now),
            onConfirm = {
                viewModel.onCancel()
            },
            onDismiss = {
                viewModel.onRetry()
            },
        )
    }
    if (pageUiState.showAccountSelectionSheet) {
        // The rows come from accountSelectionSheetList, which AccountSelectionListCollector builds
        // as one title item followed by one item per account; a picked account is passed to
        // showAccount.
        AccountSelectionSheet(
            title = stringResource(id = R.string.account_selection_toolbar_title),
            adapterList = AccountSelectionSheetList(pageUiState.accountSelectionSheetList),
            onDismiss = { viewModel.onRetry() },
            onAccountSelect = { viewModel.showAccount(it) },
        )
    }
    BasicTile(
        modifier = Modifier
            .fillMaxWidth()
            .padding(AppTheme.shapes.contentPadding),
    ) {
        with(BasicTileContent(uiState, viewModel)) { invoke() }
    }
    InfoTile(modifier = Modifier.padding(horizontal = AppTheme.shapes.contentPadding)) {
        HintContent(uiState)()
    }
    // weight(1f) takes all the leftover column height and pushes the button to the bottom; weight
    // needs ColumnScope, hence the extension receiver.
    Spacer(modifier = Modifier.weight(1f))
    // Only the insufficient-balance error disables Next, and a daily-limit error leaves it
    // enabled. While loading is true, as set by RequestMoneyTransferCollector, the button shows
    // its spinner.
    ActionButton(
        text = stringResource(id = R.string.investment_pay_in_overview_next_button),
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = AppTheme.shapes.contentPadding),
        onClick = { viewModel.onNextClicked() },
        isLoading = pageUiState.loading,
        enabled = pageUiState.amountErrorTextForInsufficientBalance == null,
    )
}
