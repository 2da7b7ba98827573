/*
 * Koin definition that resolves the MigrationDatabase and returns its contactBookDao, typed only
 * as Any.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.MigrationDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val MigrationDatabaseProvider8: Scope.(ParametersHolder) -> Any = {
    get<MigrationDatabase>().contactBookDao()
}
