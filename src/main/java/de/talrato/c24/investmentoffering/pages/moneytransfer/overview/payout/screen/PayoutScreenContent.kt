/*
 * Draws the pay-out overview body from one observed UI state and sends every user action to a
 * PayOutOverviewScreenActions instance. Content reads state.value during composition, so each new
 * state redraws the optional back-press dialog, the optional account sheet, the three summary
 * rows, the notice and the Next button. Nothing here changes state. Dialogs and sheets close only
 * when the callbacks produce a state with the matching flag cleared.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payout.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatAmountOrFallback
import de.talrato.c24.base.navigation.BasicTile
import de.talrato.c24.base.navigation.CancelConfirmationDialog
import de.talrato.c24.commonUiCompose.components.buttons.ActionButton
import de.talrato.c24.commonUiCompose.components.infoTile.InfoTile
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.documentcenter.composables.AccountSelectionSheet
import de.talrato.c24.investmentoffering.pages.moneytransfer.composables.AccountSelectionSheetList
import de.talrato.c24.investmentoffering.pages.moneytransfer.overview.composables.TransferOverviewSection

/**
 * Keeps the State holder rather than a value, so reads of state.value happen during composition
 * and follow later changes.
 */
class PayoutScreenContent(
    private val state: State<InvestmentOfferingPayOutOverviewUiState>,
    private val callbacks: PayOutOverviewScreenActions
) {

    @Composable
    fun ColumnScope.Content() {
                // Shown only while showBackPressDialog is true. The first callback resets loading
                // with setLoading(false) and the second calls onCancel; CancelConfirmationDialog
                // decides which button fires each.
                if (state.value.showBackPressDialog) {
                    CancelConfirmationDialog(
                        stringResource(id = R.string.backpress_cancel_title),
                        stringResource(id = R.string.backpress_cancel_message),
                        stringResource(id = R.string.yes),
                        stringResource(id = R.string.not_now),
                        { callbacks.setLoading(false) },
                        { callbacks.onCancel() }
                    )
                }

                // A pick from accountSelectionSheetList goes to showAccount and dismissing calls
                // onRetry, so the sheet disappears only after those callbacks clear
                // showAccountSelectionSheet.
                if (state.value.showAccountSelectionSheet) {
                    AccountSelectionSheet(title = stringResource(R.string.account_selection_toolbar_title),
                        adapterList = AccountSelectionSheetList(
                            items = state.value.accountSelectionSheetList,
                        ),
                        onAccountSelect = {
                        callbacks.showAccount(it)
                            },
                        onDismiss = {
                            callbacks.onRetry()
                        })
                }

                BasicTile(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                ) {
                    Column {
                        // Sender row: shows the sender account name, or an empty string when no
                        // sender is set, with no error text, false and a null handler.
                        TransferOverviewSection.renderSection(
                            stringResource(id = R.string.money_transfer_overview_name),
                            state.value.senderAccount?.accountName ?: "",
                            null,
                            false,
                            null,
                            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
                        )
                        // Receiver row: one flag feeds both the fourth argument and the handler
                        // choice. With accountSelectionEnabled false it gets false and null; with
                        // true, the default, it gets onShowDetails.
                        TransferOverviewSection.renderSection(
                            stringResource(id = R.string.money_transfer_overview_receiver),
                            state.value.receiverAccount?.accountName ?: "",
                            null,
                            state.value.accountSelectionEnabled,
                            if (state.value.accountSelectionEnabled) {
                                    { callbacks.onShowDetails() }
                                } else {
                                    null
                                },
                        modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
                        )
                        // Amount row: the text is formatted by formatAmountOrFallback with the
                        // current context, amountErrorText is passed as the error, and it always
                        // gets true and onEditAmount.
                        TransferOverviewSection.renderSection(
                            stringResource(id = R.string.money_transfer_overview_amount),
                            formatAmountOrFallback(LocalContext.current, state.value.amount, false),
                            state.value.amountErrorText,
                            true,
                            { callbacks.onEditAmount() },
                            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
                        )
                    }
                }
                // The heading is a fixed literal; the body shows noticeText, or an empty string
                // when that is null.
                InfoTile(Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp), false) {
                    Text(
                        text = "Hinweis",
                        style = AppTheme.dimensions.heading.copy(color = AppTheme.colors.primaryText),
                    )
                    Text(
                        text = state.value.noticeText ?: "",
                        style = AppTheme.dimensions.body,
                    )
                }

                // Takes all leftover column height, pushing the button to the bottom; weight is
                // why Content needs a ColumnScope.
                Spacer(modifier = Modifier.weight(1f))
                // Only amountErrorText matters here: a null amount or missing accounts with no
                // error still leave Next enabled.
                val isNextEnabled = state.value.amountErrorText == null
                val isLoading = state.value.loading
                // The button spans the full width with only the theme's bottom spacing, isLoading
                // comes straight from state.loading, and a click calls onNextClicked.
                ActionButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 0.dp,
                            top = 0.dp,
                            end = 0.dp,
                            bottom = AppTheme.shapes.bottomSpacing
                        ),
                    isLoading = isLoading,
                    text = stringResource(id = R.string.investment_pay_out_overview_next_button),
                    onClick = callbacks::onNextClicked,
                    enabled = isNextEnabled
                )
    }

}
