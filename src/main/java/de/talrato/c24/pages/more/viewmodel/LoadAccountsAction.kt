package de.talrato.c24.pages.more.viewmodel

import de.talrato.c24.base.navigation.overdraft.OverdraftEntryPoint

/**
 * Loads the accounts and hands them to the overdraft navigation
 */
class LoadAccountsAction(private val viewModel: MoreTabViewModel) {
    suspend fun execute() {
        // If fetching or configuring fails, no navigation happens and nothing is reported.
        try {
            val token = viewModel.bankAccountRepository.getAllAccounts()

            // Accounts are passed through configureIBANCredit before being handed to the overdraft
            // navigation.
            val accounts = viewModel.overdraftRepository.configureIBANCredit(token)

            viewModel.overdraftNavigationHelper.navigate(
                entryPoint = OverdraftEntryPoint.MoreTab,
                accounts = accounts,
                false,
            )
        } catch (e: Throwable) {
            // failures are ignored
        }
    }
}
