/*
 * Builds the platform DeepLinkResolver for Koin from three dependencies fetched out of the scope.
 * DeeplinkModule uses an instance of this class as its singleton definition.
 */
package de.talrato.c24.platform.di

import de.talrato.c24.platform.deeplink.DeepLinkResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DeeplinkHandlerFactory : (Scope, ParametersHolder) -> DeepLinkResolver {
    /**
     * Parameters are never read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeepLinkResolver {
        return DeepLinkResolver(
            appConfigHolder = scope.get(),
            overviewNotificationRepository = scope.get(),
            legalCommunicationRepository = scope.get()
        )
    }
}
