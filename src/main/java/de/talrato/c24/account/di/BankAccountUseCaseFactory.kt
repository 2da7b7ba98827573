/*
 * Builds a new AccountSyncUseCase on every call, handing it the unqualified BankAccountRepository
 * resolved from the calling scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.banking.bankAccount.useCases.AccountSyncUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BankAccountUseCaseFactory : Function2<Scope, ParametersHolder, AccountSyncUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AccountSyncUseCase {
        // A missing repository definition makes Koin throw before the use case is constructed.
        return AccountSyncUseCase(
            bankAccountRepository = p1.get(
                qualifier = null,
                parameters = null,
                clazz = BankAccountRepository::class
            )
        )
    }
}
