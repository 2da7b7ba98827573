/*
 * Wraps the getAllAccountsUseCase dependency, taken from the calling scope, into a new
 * AccountsUseCases for Koin.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.accounts.AccountsUseCases
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object AccountsSyncFactory : Function2<Scope, ParametersHolder, AccountsUseCases> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AccountsUseCases =
        AccountsUseCases(
            getAllAccountsUseCase = scope.get()
        )
}
