/*
 * Koin factory that creates a HelpCenterNavigatorImpl from the navigation delegate and the app
 * state resolved in the current scope.
 */
package de.talrato.c24.di

import de.talrato.c24.util.navigation.HelpCenterNavigatorImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val NavigationProvider: Scope.(ParametersHolder) -> HelpCenterNavigatorImpl = {
    HelpCenterNavigatorImpl(
        navigationDelegate = get(),
        appState = get()
    )
}
