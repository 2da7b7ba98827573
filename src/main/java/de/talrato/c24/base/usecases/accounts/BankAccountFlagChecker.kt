/*
 * Syncs accounts and returns true only when a response exists and its seizureExists is true;
 * otherwise false.
 */
package de.talrato.c24.base.usecases.accounts

import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository

class BankAccountFlagChecker(
    private val bankAccountRepository: BankAccountRepository,
) {
    suspend fun checkFlag(): Boolean {
        val response = bankAccountRepository.syncAccounts()
        return response?.seizureExists == true
    }
}
