/*
 * Builds a SetupSsoViewModel for Koin from three dependencies resolved from the scope.
 */
package de.talrato.c24.sso.di

import de.talrato.c24.sso.pages.auth.setupsso.viewmodel.SetupSsoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each get() takes its type from the named constructor parameter it fills.
 */
internal val SetupSsoViewModelFactory: Scope.(ParametersHolder) -> SetupSsoViewModel = {
    SetupSsoViewModel(
        app = get(),
        navigationDelegate = get(),
        ssoNavigationDelegate = get(),
    )
}
