/*
 * Koin definition that builds a ComparisonDeepLinkRepository from three dependencies resolved by
 * type from the scope. The parameters are not read.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.comparison.ComparisonDeepLinkRepository
import de.talrato.c24.base.data.comparison.ComparisonService
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ComparisonRepositoryDefinition :
    Function2<Scope, ParametersHolder, ComparisonDeepLinkRepository> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ComparisonDeepLinkRepository {
        val coroutineDispatchers: CoroutineDispatchers = scope.get()
        val tokenProvider: TokenProvider = scope.get()
        val comparisonService: ComparisonService = scope.get()
        // Arguments go in the constructor's order, with tokenProvider first and
        // coroutineDispatchers second. This differs from the order they are resolved in above, so
        // keep it aligned with the constructor.
        return ComparisonDeepLinkRepository(
            tokenProvider,
            coroutineDispatchers,
            comparisonService,
        )
    }
}
