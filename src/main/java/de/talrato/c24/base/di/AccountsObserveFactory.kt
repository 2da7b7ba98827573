/*
 * Creates a GetBankAccountByIdUseCase for Koin, and its only dependency, the bank account
 * repository, is resolved from the scope passed in.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.accounts.GetBankAccountByIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object AccountsObserveFactory :
    Function2<Scope, ParametersHolder, GetBankAccountByIdUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetBankAccountByIdUseCase =
        GetBankAccountByIdUseCase(
            bankAccountRepository = scope.get()
        )
}
