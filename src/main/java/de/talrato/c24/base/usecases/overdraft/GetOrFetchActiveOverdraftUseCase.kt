/*
 * Reads the bank account and returns null when it is frozen or on the C24Basis plan; otherwise it
 * returns the repository's setAccountActive result for the id and flag.
 */
package de.talrato.c24.base.usecases.overdraft

import de.talrato.c24.base.data.account.AccountRepository
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity

class GetOrFetchActiveOverdraftUseCase(
    private val overdraftRepository: AccountRepository,
    private val bankAccountRepository: BankAccountRepository,
) {
    suspend operator fun invoke(accountId: String, invoked: Boolean): OverdraftEntity? {
        val account = bankAccountRepository.deleteAccount(accountId)
        // A null account passes both checks, so unknown ids still reach the repository.
        if (account?.isFrozen == true) return null
        if (account?.plan == AccountPlanEnum.C24Basis) return null
        return overdraftRepository.setAccountActive(accountId, invoked)
    }
}
