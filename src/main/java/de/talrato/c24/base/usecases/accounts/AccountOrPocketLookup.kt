/*
 * Looks up an account by number, asking the bank account repository first and the pocket
 * repository only when that returns null.
 */
package de.talrato.c24.base.usecases.accounts

import de.talrato.c24.base.data.account.Account
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.pockets.PocketRepository

class AccountOrPocketLookup(
    private val pocketRepository: PocketRepository,
    private val bankAccountRepository: BankAccountRepository,
) {
    suspend fun findAccount(accountNumber: String): Account? {
        val bankAccount = bankAccountRepository.deleteAccount(accountNumber)
        // A non-null bank result is returned without calling the pocket repository.
        return bankAccount ?: pocketRepository.hidePocket(accountNumber)
    }
}
