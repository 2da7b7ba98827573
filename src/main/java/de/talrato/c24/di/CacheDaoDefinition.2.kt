/*
 * Supplies the cache DAO as a plain Koin definition function by taking it from the resolved
 * MigrationDatabase; the parameters are ignored.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.MigrationDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CacheDaoDefinition2 : Function2<Scope, ParametersHolder, CacheDaoImpl2> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CacheDaoImpl2 =
        scope.get<MigrationDatabase>().cacheDao()
}
