/*
 * Resolves MigrationDatabase from the scope and returns its savings rules settings DAO, typed only
 * as Any.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.MigrationDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val MigrationDatabaseDefinition3: Scope.(ParametersHolder) -> Any = {
    get<MigrationDatabase>().savingsRulesSettingsDao()
}
