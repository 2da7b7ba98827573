/*
 * Koin definition that builds a RefreshAccountsUseCase, pulling its repositories and the two
 * update use cases from the scope. Those use cases must be registered too, or resolution fails.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.accounts.RefreshAccountsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object AccountSummaryUseCaseDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameterHolder: ParametersHolder,
    ): Any = RefreshAccountsUseCase(
        bankAccountRepository = scope.get(),
        customerBalanceRepository = scope.get(),
        updatePocketsUseCase = scope.get(),
        updateBankAccountsUseCase = scope.get(),
    )
}
