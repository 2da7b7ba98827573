/*
 * Supplies the notification DAO by resolving MigrationDatabase from the scope and calling
 * notificationDao() on it.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.MigrationDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MigrationDatabaseProvider2 : (Scope, ParametersHolder) -> Any? {
  override fun invoke(scope: Scope, params: ParametersHolder) =
      scope.get<MigrationDatabase>().notificationDao()
}
