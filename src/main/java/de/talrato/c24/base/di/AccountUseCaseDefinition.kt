/*
 * Koin definition that builds an AccountsUseCase from an overdraft repository, a bank account
 * repository and a request use case, each looked up by type in the scope.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.AccountsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object AccountUseCaseDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameterHolder: ParametersHolder,
    ): Any = AccountsUseCase(
        overdraftRepository = scope.get(),
        bankAccountRepository = scope.get(),
        requestAccountDataUseCase = scope.get(),
    )
}
