package de.talrato.c24.account.pages.sharedAccounts.sharedAccountsSelection.viewModel

import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.pockets.data.PocketEntity

/**
 * Holds the accounts and pockets that [SharedAccountsSelectionViewModel] combines into selection items.
 */
data class SharedAccountsSelectionState(
    var accounts: List<BankAccount> = emptyList(),
    var pockets: List<PocketEntity> = emptyList(),
)
