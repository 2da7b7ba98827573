/*
 * Resolves the MigrationDatabase from the scope and returns its platformDao(), typed only as Any;
 * the parameters are not read.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.MigrationDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MigrationDatabaseDaoProvider2 : (
  Scope,
  ParametersHolder
) -> Any {
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
    scope
      .get<MigrationDatabase>()
      .platformDao()
}
