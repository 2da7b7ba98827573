/*
 * Fetches the AppDatabase from the Koin scope and returns its cash DAO, typed only as Any. The
 * parameters are ignored.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CashDaoProvider : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return scope.get<AppDatabase>().cashDao()
    }
}
