/*
 * Builds the deep-link resolver by pulling its app configuration holder and tracker from the Koin
 * scope.
 */
package de.talrato.c24.kws.di

import de.talrato.c24.kws.navigation.deeplink.KWSDeeplinkResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val DeeplinkNavigationFactory: Scope.(ParametersHolder) -> KWSDeeplinkResolver = {
    KWSDeeplinkResolver(
        appConfigHolder = get(),
        tracker = get(),
    )
}
