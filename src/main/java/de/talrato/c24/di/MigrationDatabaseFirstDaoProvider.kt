package de.talrato.c24.di

import de.talrato.c24.base.database.MigrationDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The cashback overview DAO from the [MigrationDatabase] as a Koin provider.
 */
val MigrationDatabaseFirstDaoProvider: (Scope, ParametersHolder) -> Any = { scope, _ ->
  scope.get<MigrationDatabase>()
    .cashbackOverviewDao()
}
