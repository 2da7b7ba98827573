/*
 * Builds the account-change service view model from five dependencies looked up by type in the
 * Koin scope, ignoring any passed parameters.
 */
package de.talrato.c24.kws.di

import de.talrato.c24.kws.accountchangeservice.viewmodel.AccountChangeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ServiceViewModelFactory: Scope.(ParametersHolder) -> AccountChangeViewModel = {
    AccountChangeViewModel(
        app = get(),
        navigationDelegate = get(),
        kwsNavigationDelegate = get(),
        accountChangeServiceUseCase = get(),
        intentUtil = get(),
    )
}
