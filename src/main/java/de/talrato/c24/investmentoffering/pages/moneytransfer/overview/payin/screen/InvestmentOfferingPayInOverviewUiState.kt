package de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payin.screen

import de.talrato.c24.investmentoffering.data.AccountData
import de.talrato.c24.investmentoffering.pages.moneytransfer.composables.AccountSelectionListItem

/**
 * The account fields and amount start as null. Selection is enabled by default until the account
 * list sets it from the number of accounts.
 */
data class InvestmentOfferingPayInOverviewUiState(
    val senderAccount: AccountData?,
    val receiverAccount: AccountData?,
    val accountSelectionEnabled: Boolean = true,
    val amount: String?,
    val noticeText: String?,
    val loading: Boolean,
    val amountErrorTextForInsufficientBalance: String?,
    val amountErrorTextForDailyLimitExceed: String?,
    val showAccountSelectionSheet: Boolean,
    val showBackPressDialog: Boolean = false,
    val accountSelectionSheetList: List<AccountSelectionListItem>,
)
