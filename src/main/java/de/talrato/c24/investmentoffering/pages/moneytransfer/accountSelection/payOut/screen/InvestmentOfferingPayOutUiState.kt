/*
 * Holds the immutable snapshot that the pay-out account selection screen renders; the view model
 * replaces it with a copy on each change.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.accountSelection.payOut.screen

import de.talrato.c24.investmentoffering.data.AccountData
import de.talrato.c24.investmentoffering.pages.moneytransfer.composables.AccountSelectionListItem

data class InvestmentOfferingPayOutUiState(
    val senderAccount: AccountData?,
    val receiverAccount: AccountData?,
    val clickEnabled: Boolean,
    val showAccountSelectionSheet: Boolean,
    val showBackPressDialog: Boolean = false,
    val accountSelectionSheetList: List<AccountSelectionListItem>,
)
