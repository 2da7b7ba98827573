/*
 * Koin definitions that take the scope's AppDatabase and return one of its DAOs: cashbackDao from
 * the object, insightsChartDao from the property.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppDatabaseProvider : (Scope, ParametersHolder) -> Any {
    override fun invoke(p1: Scope, p2: ParametersHolder) = (p1.get<AppDatabase>()).cashbackDao()
}

/**
 * Each read of this getter yields a new lambda that looks up AppDatabase only when invoked.
 */
val insightsChartDaoByIt
    get() = { scope: Scope, _: ParametersHolder ->
        val database: AppDatabase = scope.get()
        database.insightsChartDao()
    }
