/*
 * Resolves the MigrationDatabase from the Koin scope and returns its accountSummaryDao(), typed
 * only as Any, so the binding that registers this definition decides its type.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.MigrationDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MigrationDatabaseEntityDaoDefinition : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(p1: Scope, p2: ParametersHolder): Any = p1.get<MigrationDatabase>(clazz = MigrationDatabase::class, qualifier =
      null, parameters = null).accountSummaryDao()
}
