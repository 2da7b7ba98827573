/*
 * Hands out the start page personalization DAO of the MigrationDatabase resolved from the scope,
 * which must be registered.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.MigrationDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
fun MigrationDatabaseProvider() = { scope: Scope, params: ParametersHolder -> scope.get<MigrationDatabase>().startPagePersonalizationDao() }
