/*
 * Returns the help center search DAO of the AppDatabase resolved from the scope, typed only as
 * Any.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppDatabaseDaoDefinition2 : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any = scope.get<AppDatabase>().helpCenterSearchDao()
}
