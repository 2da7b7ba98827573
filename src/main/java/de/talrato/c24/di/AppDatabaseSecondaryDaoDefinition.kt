/*
 * Resolves AppDatabase from the scope and returns its insights goal DAO, typed only as Any.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AppDatabaseSecondaryDaoDefinition: Scope.(ParametersHolder) -> Any = {
    get<AppDatabase>().insightsGoalDao()
}
