/*
 * Returns the savings rules overview DAO of the MigrationDatabase in the scope, exposed to the
 * graph only as Any.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.MigrationDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MigrationDatabaseDefinition2 : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): Any = scope.get<MigrationDatabase>().savingsRulesOverviewDao()
}
