/*
 * Builds the process-details view model, resolving all five dependencies by type from the Koin
 * scope when it is created.
 */
package de.talrato.c24.kws.di

import de.talrato.c24.kws.c24kwsdetails.viewmodel.AccountChangeC24KWSProcessDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The ParametersHolder argument is ignored, so no passed parameters reach the constructor.
 */
internal val DetailsViewModelFactory: Scope.(ParametersHolder) -> AccountChangeC24KWSProcessDetailsViewModel = {
    AccountChangeC24KWSProcessDetailsViewModel(
        app = get(),
        textProvider = get(),
        accountChangeC24KWSGetProcessForId = get(),
        navigationDelegate = get(),
        kwsNavigationDelegate = get(),
    )
}
