/*
 * Koin provider that resolves the AppDatabase from the scope and returns its categories DAO, typed
 * only as Any.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AppDatabaseDaoProvider4: (Scope, ParametersHolder) -> Any = { scope, _ ->
  scope.get<AppDatabase>()
    .categoriesDao()
}
