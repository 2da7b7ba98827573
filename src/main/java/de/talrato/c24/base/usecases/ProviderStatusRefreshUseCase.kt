/*
 * Refreshes the account list and, only when it is not empty, reads the FinApi provider data and
 * writes it back as that provider's status.
 */
package de.talrato.c24.base.usecases

import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.banking.bankingprovider.BankingProviderType

class ProviderStatusRefreshUseCase(
    private val bankAccountRepository: BankAccountRepository
) {

    /**
     * Refresh the Banking Providers status
     */
    suspend fun checkAndRefreshProviderStatus() {
        val accounts = bankAccountRepository.refreshAccounts()
        // Return if the number of accounts is zero
        if (accounts.isEmpty()) return
        val providerStatus = bankAccountRepository.getAccountsForProvider(BankingProviderType.FinApi)
        // A null result from getAccountsForProvider means no update call is made.
        providerStatus?.let {
            bankAccountRepository.updateProviderStatus(BankingProviderType.FinApi, it)
        }
    }
}
