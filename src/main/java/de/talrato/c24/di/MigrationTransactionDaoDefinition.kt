/*
 * Hands out the transaction DAO of the scope's MigrationDatabase, typed as Any, so the DAO's own
 * type is not stated here.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.MigrationDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MigrationTransactionDaoDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = scope.get<MigrationDatabase>().transactionDao()
}
