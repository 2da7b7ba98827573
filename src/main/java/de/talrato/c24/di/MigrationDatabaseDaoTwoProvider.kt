/*
 * Koin definition that returns the overdraftSettingsDao of the MigrationDatabase resolved from the
 * scope, with the result typed as Any.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.MigrationDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MigrationDatabaseDaoTwoProvider : (Scope, ParametersHolder) -> Any {
    override fun invoke(p1: Scope, p2: ParametersHolder) = (p1.get<MigrationDatabase>()).overdraftSettingsDao()
}
