package de.talrato.c24.jointAccounts.useCases

import de.talrato.c24.base.navigation.NavigationUtils2

class LaunchRefreshCoroutine(
    private val container: InternalBankingAccountsHolder
) {
    suspend operator fun invoke(accountNumber: String) {
        NavigationUtils2.launchInApplicationScope {
            // Uses the same refresh(false) call as the other account refreshes here.
            container.requestInternalBankingAccountsUseCase.refresh(false)
        }
    }
}
