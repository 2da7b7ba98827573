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
import de.talrato.c24.base.navigation.Card
import de.talrato.c24.base.navigation.showBackPressDialog
import de.talrato.c24.commonUiCompose.components.buttons.ActionButton
import de.talrato.c24.commonUiCompose.components.infoTile.InfoTile
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.documentcenter.composables.AccountSelectionSheet
import de.talrato.c24.investmentoffering.pages.moneytransfer.composables.AccountSelectionSheetList

/**
 * Drawn inside a Column, so the dialogs and sheet are shown whenever their flags in the state are
 * set, and the rest stacks top to bottom.
 */
@Composable
fun ColumnScope.PayInOverviewContent(
    uiState: State<InvestmentOfferingPayInOverviewUiState>,
    viewModel: PayInOverviewScreenActions,
) {
    val pageUiState = uiState.value
    if (pageUiState.showBackPressDialog) {
        showBackPressDialog(
            title = stringResource(id = R.string.backpress_cancel_title),
            subtitle = stringResource(id = R.string.backpress_cancel_message),
            cancelButtonText = stringResource(id = R.string.yes),
            confirmButtonText = stringResource(id = R.string.not_now),
            onCancelClick = {
                viewModel.onBackPressCancelClick()
            },
            onConfirmClick = {
                viewModel.onBackPressDismissClick()
            },
        )
    }
    // The sheet stays shown until the view model clears the flag, for example on dismiss or after
    // a selection.
    if (pageUiState.showAccountSelectionSheet) {
        AccountSelectionSheet(
            title = stringResource(id = R.string.account_selection_toolbar_title),
            accountSelectionList = AccountSelectionSheetList(pageUiState.accountSelectionSheetList),
            onDismiss = { viewModel.onAccountSelectionSheetDismiss() },
            onAccountSelected = { viewModel.onAccountSelectionSheetSelectedItem(it) },
        )
    }
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(AppTheme.shapes.contentPadding),
    ) {
        NavigationIconContent(uiState, viewModel)
    }
    InfoTile(modifier = Modifier.padding(horizontal = AppTheme.shapes.contentPadding)) {
        InfoTileIconContent(uiState)
    }
    // The weighted spacer takes all free height, which pins the next button to the bottom of the
    // column.
    Spacer(modifier = Modifier.weight(1f))
    ActionButton(
        text = stringResource(id = R.string.investment_pay_in_overview_next_button),
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = AppTheme.shapes.contentPadding),
        onClick = { viewModel.onNextButtonClick() },
        isLoading = pageUiState.loading,
        enabled = pageUiState.amountErrorTextForInsufficientBalance == null,
    )
}
