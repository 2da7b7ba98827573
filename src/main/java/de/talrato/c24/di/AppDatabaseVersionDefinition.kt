/*
 * Koin definition that looks up the scope's AppDatabase and returns its insightsCommentDao, typed
 * only as Any, not the DAO type.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppDatabaseVersionDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(it: Scope, params: ParametersHolder) = it.get<AppDatabase>().insightsCommentDao()
}
