/*
 * Hands out the insights DAO of the AppDatabase resolved from the scope, which must be registered.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
fun AppDatabaseDaoProvider() = { scope: Scope, params: ParametersHolder -> scope.get<AppDatabase>().insightsDao() }
