/*
 * Singleton object that builds a GetPrimaryBankAccountUseCase from the bank account repository and
 * the update-accounts use case, both resolved from the Koin scope.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.accounts.GetPrimaryBankAccountUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetPrimaryBankAccountUseCaseFactory : Function2<Scope, ParametersHolder, GetPrimaryBankAccountUseCase> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ) = GetPrimaryBankAccountUseCase(
        bankAccountRepository = scope.get(),
        updateBankAccountsUseCase = scope.get(),
    )
}
