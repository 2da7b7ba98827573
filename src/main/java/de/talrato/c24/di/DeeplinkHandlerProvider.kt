package de.talrato.c24.di

import de.talrato.c24.base.deeplink.base.DeepLinkResolver
import de.talrato.c24.util.deeplink.AppDeepLinkResolver
import de.talrato.c24.util.deeplink.DeepLinkHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * getAll gathers every DeepLinkResolver definition visible to this scope and may return an empty
 * list. Each other argument needs a definition.
 */
val DeeplinkHandlerProvider: Scope.(ParametersHolder) -> DeepLinkHandler = {
    DeepLinkHandler(
        // The app's own resolver matches a path anywhere in the link ("/sca/" in "/investment-offering/sca/"): the
        // areas' resolvers go first (getAll's order follows Koin's hash of the class names).
        deepLinkResolvers = getAll<DeepLinkResolver>().sortedBy { it is AppDeepLinkResolver },
        deepLinkNavigationDelegate = get(),
        promoCodeRepository = get(),
        userRepository = get(),
        tracker = get(),
        automaticLogoutHandler = get(),
        adjustTrackingParameterRepository = get(),
        isUniversalAppCampaignUseCase = get()
    )
}
