package de.talrato.c24.jointAccounts.di

import de.talrato.c24.jointAccounts.base.error.viewmodel.ErrorScreenViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the error screen view model from the dependencies of the given scope.
 */
val ErrorViewModelCopyFactory: Scope.(ParametersHolder) -> ErrorScreenViewModel = {
    ErrorScreenViewModel(
        application = get(),
        navigationDelegate = get(),
        textProvider = get()
    )
}
