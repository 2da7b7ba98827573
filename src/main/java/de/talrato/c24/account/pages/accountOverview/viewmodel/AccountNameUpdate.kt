package de.talrato.c24.account.pages.accountOverview.viewmodel

/**
 * Renames the overview's account to [iban], the name typed into the name change dialog;
 * [sharedAccount] is passed on as the account's default flag and [accountName] is its current
 * name. Does nothing while no account is loaded.
 */
internal suspend fun AccountOverviewViewModel.updateAccount(
    accountName: String,
    sharedAccount: Boolean,
    iban: String,
) {
    val accountNumber = uiState.bankAccountEntity?.accountNumber ?: return
    RenameAccountLambda(this, accountNumber, sharedAccount, iban)()
}
