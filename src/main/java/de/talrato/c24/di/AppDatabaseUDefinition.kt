/*
 * Koin definition that resolves the shared AppDatabase from the scope and returns its
 * transactionHistoryDao, typed as Any; the parameters are never read.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppDatabaseUDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return scope.get<AppDatabase>().transactionHistoryDao()
    }
}
