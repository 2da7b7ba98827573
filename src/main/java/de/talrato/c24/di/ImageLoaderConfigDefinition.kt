/*
 * Builds a PreferenceStore whose ServiceDependencies config is filled in place with context, gson
 * and dispatchers taken from the scope.
 */
package de.talrato.c24.di

import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.ServiceDependencies
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ImageLoaderConfigDefinition : (Scope, ParametersHolder) -> PreferenceStore {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): PreferenceStore {
        return PreferenceStore(
            config = ServiceDependencies().apply {
                context = scope.get()
                gson = scope.get()
                dispatchers = scope.get()
                // retryCount is pinned to 0 for this store instead of using the
                // ServiceDependencies default.
                retryCount = 0
            }
        )
    }
}
