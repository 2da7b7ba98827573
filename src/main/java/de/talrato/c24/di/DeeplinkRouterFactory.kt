/*
 * Koin factory that builds a KWSDeeplinkResolver from the app config holder and the tracker
 * resolved in the current scope.
 */
package de.talrato.c24.di

import de.talrato.c24.kws.navigation.deeplink.KWSDeeplinkResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val DeeplinkRouterFactory: Scope.(ParametersHolder) -> KWSDeeplinkResolver = {
    KWSDeeplinkResolver(
        appConfigHolder = get(),
        tracker = get()
    )
}
