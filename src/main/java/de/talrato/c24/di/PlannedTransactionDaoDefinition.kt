/*
 * Hands out the planned-transaction DAO of the scope's AppDatabase, typed as Any rather than the
 * DAO's type.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PlannedTransactionDaoDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = scope.get<AppDatabase>().plannedTransactionDao()
}
