/*
 * Defers the lookup of the app config repository. An instance holds a scope, an optional qualifier
 * and an optional parameter supplier, and calling it asks the scope for the repository with those
 * values.
 */
package de.talrato.c24.di

import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Resolves the [AppConfigRepository] from [scope] each time it is invoked.
 */
internal class MaintenanceConfigLazyResolver(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> AppConfigRepository {
    override fun invoke(): AppConfigRepository {
        // With a null qualifier the lookup goes by type alone, and with null parameters no
        // parameters are passed.
        return scope.get(qualifier, parameters)
    }
}
