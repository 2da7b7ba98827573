package de.talrato.c24.di

import de.talrato.c24.base.database.MigrationDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Provides the SSO Data Access Object using Koin **/
val MigrationDatabaseDefinition5 = fun Scope.(parameters: ParametersHolder) =
    get<MigrationDatabase>().ssoDao()
