/*
 * Builds the results view model, resolving the app, both navigation delegates and the KWS use case
 * from the Koin scope.
 */
package de.talrato.c24.kws.di

import de.talrato.c24.kws.c24kwsresults.viewmodel.AccountChangeC24KWSResultsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ResultViewModelFactory: Scope.(ParametersHolder) -> AccountChangeC24KWSResultsViewModel = {
    AccountChangeC24KWSResultsViewModel(
        app = get(),
        kwsNavigationDelegate = get(),
        navigationDelegate = get(),
        accountChangeServiceC24KWSUseCase = get(),
    )
}
