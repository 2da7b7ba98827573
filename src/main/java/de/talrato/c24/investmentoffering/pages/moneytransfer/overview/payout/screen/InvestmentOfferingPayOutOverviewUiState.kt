/*
 * Immutable snapshot of the pay-out overview screen, holding the sender and receiver accounts, the
 * amount text and its error, the notice, the loading flag, and which sheet or dialog is open.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payout.screen

import de.talrato.c24.investmentoffering.data.AccountData
import de.talrato.c24.investmentoffering.pages.moneytransfer.composables.AccountSelectionListItem

data class InvestmentOfferingPayOutOverviewUiState(
    val senderAccount: AccountData?,
    val receiverAccount: AccountData?,
    val accountSelectionEnabled: Boolean = true,
    val amount: String?,
    val noticeText: String?,
    val loading: Boolean,
    val amountErrorText: String?,
    val showAccountSelectionSheet: Boolean,
    val showBackPressDialog: Boolean = false,
    val accountSelectionSheetList: List<AccountSelectionListItem>,
)
