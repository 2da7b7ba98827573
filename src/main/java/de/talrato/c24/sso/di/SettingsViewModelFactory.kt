/*
 * Builds an SsoSettingsViewModel for Koin, resolving all nine constructor dependencies from the
 * calling scope.
 */
package de.talrato.c24.sso.di

import de.talrato.c24.sso.pages.configuration.settings.viewmodel.SsoSettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Named arguments bind each get() to a constructor parameter, whose declared type tells Koin what
 * to resolve. The ParametersHolder is ignored.
 */
@Suppress("LongParameterList")
internal val SettingsViewModelFactory: Scope.(ParametersHolder) -> SsoSettingsViewModel = {
    SsoSettingsViewModel(
        app = get(),
        ssoRepository = get(),
        navigationDelegate = get(),
        ssoUnlinkHandlerManager = get(),
        kontoManagerRepository = get(),
        intentUtil = get(),
        comparisonRepository = get(),
        userRepository = get(),
        ssoConnectionHandler = get(),
    )
}
