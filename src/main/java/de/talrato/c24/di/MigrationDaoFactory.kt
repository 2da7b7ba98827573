/*
 * Returns the migration DAO of the MigrationDatabase resolved from the scope, typed as Any, so
 * consumers must cast it.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.MigrationDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MigrationDaoFactory : Function2<Scope, ParametersHolder, Any> {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any {
        return scope.get<MigrationDatabase>().migrationDao()
    }
}
