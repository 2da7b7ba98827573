/*
 * Koin definition that returns the cashbackDao of the MigrationDatabase bound in the scope, not
 * the one from AppDatabase.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.MigrationDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MigrationDatabaseDaoOneProvider : (Scope, ParametersHolder) -> Any {
    override fun invoke(p1: Scope, p2: ParametersHolder) = (p1.get<MigrationDatabase>()).cashbackDao()
}
