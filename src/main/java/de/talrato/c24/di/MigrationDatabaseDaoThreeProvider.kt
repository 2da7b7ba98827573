/*
 * Koin definition that returns the kwsDao of the MigrationDatabase resolved from the calling
 * scope; parameters are unused.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.MigrationDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MigrationDatabaseDaoThreeProvider : (Scope, ParametersHolder) -> Any {
    override fun invoke(p1: Scope, p2: ParametersHolder) = (p1.get<MigrationDatabase>()).kwsDao()
}
