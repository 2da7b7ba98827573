/*
 * Definition function that builds an InsightsDeepLinkResolver from one dependency resolved in the
 * scope.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.deeplink.InsightsDeepLinkResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * InsightsModule2 registers this as a single, so it runs once per container.
 */
class DeeplinkFactory : (Scope, ParametersHolder) -> InsightsDeepLinkResolver {

    override fun invoke(scope: Scope, params: ParametersHolder): InsightsDeepLinkResolver {
        return InsightsDeepLinkResolver(scope.get())
    }
}
