/*
 * Reports whether any account from getPrimaryAccount has isFrozen set. An empty result gives
 * false.
 */
package de.talrato.c24.base.usecases.accounts.joint

import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository

class JointAccountChecker(private val bankAccountRepository: BankAccountRepository) {

    suspend fun hasJointAccount(): Boolean {
        return bankAccountRepository.getPrimaryAccount()
            .any { bankAccount -> bankAccount.isFrozen }
    }
}
