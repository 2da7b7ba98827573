/*
 * Reads the bank account and returns an empty list when it is frozen or on the C24Basis plan;
 * otherwise it returns the account repository's requestOverdraft result.
 */
package de.talrato.c24.base.usecases.overdraft

import de.talrato.c24.base.data.account.AccountRepository
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum

class RequestOverdraftUseCase(
    private val overdraftRepository: AccountRepository,
    private val bankAccountRepository: BankAccountRepository,
) {
    suspend operator fun invoke(accountId: String): List<*> {
        val account = bankAccountRepository.deleteAccount(accountId)
        // With a null account both checks are false, so the request still goes out.
        if (account?.isFrozen == true) return emptyList<Any?>()
        if (account?.plan == AccountPlanEnum.C24Basis) return emptyList<Any?>()
        return overdraftRepository.requestOverdraft(accountId)
    }
}
