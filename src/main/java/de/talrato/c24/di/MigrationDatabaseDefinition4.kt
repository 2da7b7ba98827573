/*
 * Returns the global search history DAO of the MigrationDatabase resolved from the scope, typed
 * only as Any.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.MigrationDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MigrationDatabaseDefinition4 : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any = scope.get<MigrationDatabase>().globalSearchHistoryDao()
}
