/*
 * Koin definition that builds an AccountUseCaseDependencies. Each of its five constructor
 * arguments is resolved from the calling scope by the parameter's declared type, and a missing
 * binding makes scope.get() throw.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.accounts.AccountUseCaseDependencies
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object AccountBalanceUseCaseDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameterHolder: ParametersHolder,
    ): Any = AccountUseCaseDependencies(
        schedulerProvider = scope.get(),
        bankAccountRepository = scope.get(),
        overdraftRepository = scope.get(),
        bankConnectionsRepository = scope.get(),
        requestStartPageDataUseCase = scope.get(),
    )
}
