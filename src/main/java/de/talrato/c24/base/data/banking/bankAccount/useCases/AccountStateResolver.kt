/*
 * Resolves an account state, preferring the state stored for a given id and otherwise the
 * repository's default state.
 */
package de.talrato.c24.base.data.banking.bankAccount.useCases

import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository

class AccountStateResolver(
    private val bankAccountRepository: BankAccountRepository
) {
    suspend fun resolveAccountState(accountId: String?): AccountState? {
        // A null id skips the lookup entirely, so it also ends in the default.
        val cached = accountId
            ?.let { bankAccountRepository.getAccountStateById(it) }
        if (cached != null) return cached

        // If not found, fetch the default account state
        return bankAccountRepository.getDefaultAccountState()
    }
}
