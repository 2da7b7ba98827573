/*
 * Builds a ComparisonDeepLinkResolver by resolving the application, comparison repository and
 * intent utility from the Koin scope; any of them missing makes its get call throw.
 */
package de.talrato.c24.di

import de.talrato.c24.base.util.ComparisonDeepLinkResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ComparisonHelperFactory : Function2<Scope, ParametersHolder, ComparisonDeepLinkResolver> {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ComparisonDeepLinkResolver {
        return ComparisonDeepLinkResolver(
            app = scope.get(),
            comparisonRepository = scope.get(),
            intentUtil = scope.get()
        )
    }
}
