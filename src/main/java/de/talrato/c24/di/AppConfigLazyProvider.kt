/*
 * Wraps a Koin scope, qualifier and optional parameter factory in a function object that returns
 * AppConfigRepository whenever it is called.
 */
package de.talrato.c24.di

import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Resolves [AppConfigRepository] from the given scope each time it is invoked.
 */
class AppConfigLazyProvider(
    private val scope : Scope,
    private val qualifier: Qualifier?,
    private val defaultParams: (() -> ParametersHolder)?
) : () -> AppConfigRepository {
    override fun invoke(): AppConfigRepository {
        // Resolving on each call rather than in the constructor delays the lookup until the
        // repository is actually used.
        return scope.get(AppConfigRepository::class, qualifier, defaultParams)
    }
}
