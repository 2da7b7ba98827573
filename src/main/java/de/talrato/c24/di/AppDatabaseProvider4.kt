/*
 * Returns the scoped AppDatabase's transactionCacheDao(), typed only as Any; the call parameters
 * are not read.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppDatabaseProvider4 : (Scope, ParametersHolder) -> Any {
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
    scope
      .get<AppDatabase>()
      .transactionCacheDao()
}
