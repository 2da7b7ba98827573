/*
 * Draws the pay-in screen from a snapshot of InvestmentOfferingPayInUiState: the sender account, a
 * down arrow, the receiver account and a Next button at the bottom. Each user action is sent to
 * PayInAccountSelectionScreenActions and nothing is changed locally, so the screen only changes
 * when the owner of the State publishes a new value. Two overlays, a cancel confirmation dialog
 * and an account selection sheet, each appear only while their flag in the state is true.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.accountSelection.payIn.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import androidx.compose.foundation.layout.size
import de.talrato.c24.base.navigation.CancelConfirmationDialog
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.commonUiCompose.components.IconSet
import de.talrato.c24.commonUiCompose.components.buttons.PrimaryButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.regroupByFourChars
import de.talrato.c24.documentcenter.composables.AccountSelectionSheet
import de.talrato.c24.documentcenter.composables.filters.AccountPocketHeader
import de.talrato.c24.documentcenter.composables.filters.AccountSelectionItem
import de.talrato.c24.investmentoffering.pages.moneytransfer.composables.AccountSelectionSheetList

/**
 * Must be called inside a Column, because it uses ColumnScope for align and weight.
 */
@Composable
fun ColumnScope.PayInScreenContent(
    uiState: State<InvestmentOfferingPayInUiState>,
    callbacks: PayInAccountSelectionScreenActions,
) {
    // Reading value here, and later through uiState.value, subscribes this composable to the
    // State, so any new state recomposes the whole screen.
    val payInState = uiState.value

    //region BackPressDialog
    if (payInState.showBackPressDialog) {
        // Confirming leaves through onBackClicked, and dismissing calls setLoading(false); neither
        // callback clears showBackPressDialog here.
        CancelConfirmationDialog(
            title = stringResource(R.string.backpress_cancel_title),
            message = stringResource(R.string.backpress_cancel_message),
            confirmText = stringResource(R.string.yes),
            dismissText = stringResource(R.string.not_now),
            onDismiss = { callbacks.setLoading(false) },
            onConfirm = { callbacks.onBackClicked() },
        )
    }
    //endregion

    //region AccountSelectionBottomSheet
    if (uiState.value.showAccountSelectionSheet) {
        // Picking an account goes to showAccount and closing the sheet goes to onRetryClicked;
        // hiding the sheet depends on the callbacks clearing showAccountSelectionSheet.
        AccountSelectionSheet(
            title = stringResource(R.string.account_selection_toolbar_title),
            adapterList = AccountSelectionSheetList(uiState.value.accountSelectionSheetList),
            onAccountSelect = { account ->
                callbacks.showAccount(account)
            },
            onDismiss = { callbacks.onRetryClicked() },
        )
    }
    //endregion

    //Sender
    Text(
        text = stringResource(R.string.investment_pay_in_sender_title),
        modifier = Modifier
            .align(Alignment.Start)
            .padding(start = 16.dp),
        style = AppTheme.typography.sectionTitle
    )
    // The sender block is skipped entirely when senderAccount is null. A null iban reaches
    // AccountPocketHeader as null, with no empty-string fallback.
    uiState.value.senderAccount?.let { account ->
        val formattedSenderAccountIban = account.iban?.regroupByFourChars()
        AccountPocketHeader(
            title = account.accountName,
            iban = formattedSenderAccountIban,
            pocketIconResult = account.pocketIconData,
            pocketName = account.icon,
            accountType = account.type,
            onClick = if (uiState.value.clickEnabled) {
                { callbacks.onPayInNext() }
            } else null,
            modifier = Modifier.padding(AppTheme.shapes.screenPadding),
        )
    }

    // Sets the gap between the sender block and the down arrow that links it to the receiver.
    Spacer(modifier = Modifier.height(8.dp))
    ActionIcon(
        content = ActionIcon(IconSet.FA, fa = FontAwesomeIcon.ARROW_DOWN.code),
        modifier = Modifier.align(Alignment.CenterHorizontally).size(50.dp),
        contentColor = AppTheme.colors.icon,
    )

    Spacer(modifier = Modifier.height(16.dp))
    //Receiver
    Text(
        text = stringResource(R.string.investment_pay_in_receiver_title),
        modifier = Modifier
            .align(Alignment.Start)
            .padding(start = 16.dp),
        style = AppTheme.typography.sectionTitle
    )
    // Unlike the sender, the receiver is display only with no click handler, and a null iban
    // becomes an empty string.
    uiState.value.receiverAccount?.let { account ->
        val formattedReceiverAccountIban = account.iban?.regroupByFourChars() ?: ""

        AccountSelectionItem(
            accountName = account.accountName,
            accountIban = formattedReceiverAccountIban,
            accountIcon = account.icon,
            accountGroup = account.type,
        )
    }

    // With weight 1f, this spacer takes all the height left in the column, which pushes the button
    // to the bottom.
    Spacer(
        modifier = Modifier
            .weight(1f)
    )
    // The button ignores clickEnabled and the loading state; it is always enabled, never shows a
    // spinner, and always calls onNextClicked.
    PrimaryButton(
        text = stringResource(R.string.next),
        onClick = callbacks::onNextClicked,
        isLoading = false,
        enabled = true,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = AppTheme.shapes.screenPadding),
    )
}
