/*
 * Returns the first account from getPrimaryAccount that has isFrozen set, or null when none does
 * or the list is empty.
 */
package de.talrato.c24.base.usecases.accounts.joint

import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository

class JointAccountFinder(private val bankingAccountRepository: BankAccountRepository) {

    suspend fun findJointAccount(): BankAccount? {
        return bankingAccountRepository.getPrimaryAccount()
            .find { bankAccount -> bankAccount.isFrozen }
    }
}
