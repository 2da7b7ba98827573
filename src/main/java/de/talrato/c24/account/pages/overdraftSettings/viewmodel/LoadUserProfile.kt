/*
 * Loads the accounts from the repository and passes the result to applyUserProfile.
 */
package de.talrato.c24.account.pages.overdraftSettings.viewmodel

internal suspend fun OverdraftSettingsViewModel.loadUserProfile() {
    val profile = accountRepository.loadAccounts()
    applyUserProfile(profile)
}
