/*
 * Builds the HelpCenterDeepLinkResolver from three dependencies resolved out of the scope.
 * HelpCenterModule uses this as a single definition, so Koin keeps the instance it creates and
 * reuses it.
 */
package de.talrato.c24.helpcenter.di

import de.talrato.c24.helpcenter.deeplink.HelpCenterDeepLinkResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeeplinkDefinition :
    (Scope, ParametersHolder) -> HelpCenterDeepLinkResolver {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): HelpCenterDeepLinkResolver = HelpCenterDeepLinkResolver(
        scope.get(),
        scope.get(),
        scope.get()
    )
}
