/*
 * Turns a Koin lookup into a plain function value, so the repository is fetched only when the
 * function is called, not when the provider is built.
 */
package de.talrato.c24.platform.di

import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// Resolves the AppConfigRepository from the given scope when invoked.
class AppConfigProvider(
    val scope: Scope,
    val qualifier: Qualifier?,
    val parametersProvider: (() -> ParametersHolder)?
) : () -> AppConfigRepository {
    override fun invoke(): AppConfigRepository {
        return scope.get(qualifier, parametersProvider)
    }
}
