/*
 * Builds an AccountsAndPocketsUseCase for Koin from a repository and a dependency named
 * applicationScope.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.AccountsAndPocketsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

public object ApplicationScopeFactory :
    Function2<Scope, ParametersHolder, AccountsAndPocketsUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AccountsAndPocketsUseCase =
        AccountsAndPocketsUseCase(
            applicationScope = scope.get(qualifier = StringQualifier("applicationScope")),
            accountsAndPocketsRepository = scope.get()
        )
}
