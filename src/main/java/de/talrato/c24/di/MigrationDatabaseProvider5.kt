/*
 * Looks up the scoped MigrationDatabase and returns the DAO from oneClickContentDao(), exposed as
 * Any; the call parameters are ignored.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.MigrationDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MigrationDatabaseProvider5 : (
  Scope,
  ParametersHolder
) -> Any {
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
    scope
      .get<MigrationDatabase>()
      .oneClickContentDao()
}
