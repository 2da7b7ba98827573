/*
 * Hands out the start page quick action DAO of the MigrationDatabase resolved from the scope.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.MigrationDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
fun MigrationDatabaseSessionProvider() = { scope: Scope, params: ParametersHolder -> scope.get<MigrationDatabase>().startPageQuickActionDao() }
