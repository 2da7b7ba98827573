package de.talrato.c24.di

import de.talrato.c24.base.database.MigrationDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Exposes a DAO of the migration database; the result type is the DAO's.
public fun MigrationDatabaseDefinition() = fun Scope.(parameters: ParametersHolder) =
    this.get<MigrationDatabase>().interestCenterOverviewDao()
