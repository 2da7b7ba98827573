/*
 * Provides the ComparisonService API by having the scope's Retrofit instance generate an
 * implementation of the interface.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.comparison.ComparisonService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object ComparisonServiceDefinition : (Scope, ParametersHolder) -> ComparisonService {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): ComparisonService {
        // Base URL, converters and HTTP client all come from whichever Retrofit is bound in the
        // scope.
        return scope.get<Retrofit>()
            .create(ComparisonService::class.java)
    }
}
