/*
 * A singleton Koin definition that resolves AppDatabase from the given scope and hands back its
 * notificationSettingsDao(), typed as Any so that callers get it untyped.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppDatabaseQueriesProvider: Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        (scope.get<AppDatabase>())
            .notificationSettingsDao()
}
