/*
 * Koin definition lambda that resolves MigrationDatabase, not AppDatabase, and returns its
 * platformSettingsDao().
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.MigrationDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val PlatformSettingsDaoDefinition = { scope: Scope, parameters: ParametersHolder ->
  val db: MigrationDatabase = scope.get()
  db.platformSettingsDao()
}
