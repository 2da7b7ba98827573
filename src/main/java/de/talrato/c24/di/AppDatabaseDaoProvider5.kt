/*
 * Koin definition that looks up the AppDatabase in the scope and returns its transactionDao, typed
 * only as Any.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppDatabaseDaoProvider5 : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        scope.get<AppDatabase>().transactionDao()
}
