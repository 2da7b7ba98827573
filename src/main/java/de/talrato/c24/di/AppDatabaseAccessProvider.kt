/*
 * Resolves AppDatabase from the Koin scope and returns its messageCenterMessageDao(), typed only
 * as Any; the parameters holder is ignored.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AppDatabaseAccessProvider : Function2<Scope, ParametersHolder, Any> = { scope, params -> (scope.get<AppDatabase>()).messageCenterMessageDao() }
