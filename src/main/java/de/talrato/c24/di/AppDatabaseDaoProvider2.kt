/*
 * Resolves AppDatabase from the Koin scope and returns its insightsMetricDao() as Any, ignoring
 * the parameters holder.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AppDatabaseDaoProvider2 : Function2<Scope, ParametersHolder, Any> = { scope, params -> (scope.get<AppDatabase>()).insightsMetricDao() }
