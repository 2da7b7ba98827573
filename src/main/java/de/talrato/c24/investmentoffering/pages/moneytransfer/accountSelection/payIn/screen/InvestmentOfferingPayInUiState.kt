/*
 * Holds the immutable state the pay-in account selection screen renders: the sender and receiver
 * accounts, whether the sender is clickable, which overlays are visible, and the sheet's rows.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.accountSelection.payIn.screen

import de.talrato.c24.investmentoffering.data.AccountData
import de.talrato.c24.investmentoffering.pages.moneytransfer.composables.AccountSelectionListItem

data class InvestmentOfferingPayInUiState(
    val senderAccount: AccountData?,
    val receiverAccount: AccountData?,
    val clickEnabled: Boolean,
    val showAccountSelectionSheet: Boolean,
    val showBackPressDialog: Boolean = false,
    val accountSelectionSheetList: List<AccountSelectionListItem>,
)
