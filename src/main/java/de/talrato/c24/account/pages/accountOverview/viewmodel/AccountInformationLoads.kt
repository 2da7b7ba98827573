package de.talrato.c24.account.pages.accountOverview.viewmodel

import de.talrato.c24.base.data.account.BankAccount

/**
 * The user holds this account: it is not shared, or the user is its owner.
 */
val BankAccount.isAccountHolder: Boolean
    get() = sharedAccountData?.me?.isOwner ?: true

/**
 * Refreshes the account's overdraft data and the user profile; the overview observes both and
 * rebuilds when they arrive. A failed request leaves the stored data as it was.
 */
suspend fun AccountOverviewViewModel.loadAccountInformation(bankAccount: BankAccount) {
    runCatching { overdraftRepository.loadOverdraftData(bankAccount.accountNumber) }
    runCatching { userRepository.fetchProfile() }
}

/**
 * Refreshes the SSO state that the cashback tile of the overview shows.
 */
suspend fun AccountOverviewViewModel.loadCashbackData() {
    LoadSsoStatusLambda(this)()
}
