/*
 * Builds the navigation channel holder from a context, a build config provider and a time
 * provider, each resolved by type from the Koin scope; the parameters passed in are not used.
 */
package de.talrato.c24.di

import de.talrato.c24.base.navigation.NavigationChannelHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Defines this as a single instance
 */
internal object NavigationRouterDefinition :
    (Scope, ParametersHolder) -> NavigationChannelHolder {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): NavigationChannelHolder {
        return NavigationChannelHolder(
            context = scope.get(),
            buildConfigProvider = scope.get(),
            timeProvider = scope.get()
        )
    }
}
