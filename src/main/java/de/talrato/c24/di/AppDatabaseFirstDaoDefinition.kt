/*
 * Koin definition function that returns the account statements DAO by resolving AppDatabase from
 * the scope and calling its accessor.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.AppDatabase
import de.talrato.c24.account.pages.accountStatements.data.accountstatements.AccountStatementDao as AccountStatementsDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal object AppDatabaseFirstDaoDefinition : (Scope, ParametersHolder) -> AccountStatementsDao {
  /**
   * params is ignored, and the DAO is not cached here; reuse depends on how this definition is
   * registered.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): AccountStatementsDao = scope.get<AppDatabase>().accountStatementsDao()
}
