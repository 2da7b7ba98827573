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
) {
    /** The sender can be changed only while account selection is enabled. */
    val isSenderAccountSelectable: Boolean get() = accountSelectionEnabled

    /** Shown under the amount: the insufficient-balance error, if any. */
    val amountSubtitle: String? get() = amountErrorTextForInsufficientBalance

    /** While the transfer request is loading, the amount cannot be edited. */
    val isAmountLocked: Boolean get() = loading

    /** The daily-limit error, shown as a hint that leads to the daily limit settings. */
    val dailyLimitHint: String? get() = amountErrorTextForDailyLimitExceed
}
