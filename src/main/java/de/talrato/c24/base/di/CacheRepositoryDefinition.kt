/*
 * Defines how Koin builds a CacheStore, resolving its cache DAO and scheduler provider from the
 * scope; the return type comes from the expression body.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.cache.CacheStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CacheRepositoryDefinition : (Scope, ParametersHolder) -> CacheStore {
    override fun invoke(scope: Scope, params: ParametersHolder) = CacheStore(
        cacheDao = scope.get(),
        schedulerProvider = scope.get(),
    )
}
