/*
 * Koin definition that resolves the AppDatabase from the scope and returns its
 * insightsCategoryDao.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AppDatabaseProvider7: Scope.(ParametersHolder) -> Any = {
    get<AppDatabase>().insightsCategoryDao()
}
