/*
 * Supplies the import-bank DAO by resolving AppDatabase from the scope and asking it for
 * importBankDao().
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppDatabaseProvider2 : (Scope, ParametersHolder) -> Any? {
  override fun invoke(scope: Scope, params: ParametersHolder) =
      scope.get<AppDatabase>().importBankDao()
}
