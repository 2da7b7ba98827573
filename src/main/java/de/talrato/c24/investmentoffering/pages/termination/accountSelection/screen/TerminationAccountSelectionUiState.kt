/*
 * Immutable snapshot of everything the account-selection content reads; the screen changes only
 * when a new copy replaces it.
 */
package de.talrato.c24.investmentoffering.pages.termination.accountSelection.screen

import de.talrato.c24.investmentoffering.data.AccountData
import de.talrato.c24.investmentoffering.pages.moneytransfer.composables.AccountSelectionListItem

/**
 * A null receiverAccount hides the account header.
 */
data class TerminationAccountSelectionUiState(
    val accountName: String,
    val receiverAccount: AccountData?,
    val receiverAccountClickEnabled: Boolean,
    val showAccountSelectionSheet: Boolean,
    val accountSelectionSheetList: List<AccountSelectionListItem>,
    val isLoading: Boolean
)
