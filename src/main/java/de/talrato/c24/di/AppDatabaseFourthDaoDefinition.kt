/*
 * Koin definition function that yields the account transaction DAO through the AppDatabase
 * resolved from the calling scope.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.AppDatabase
import de.talrato.c24.account.pages.interestCenter.data.accountTransaction.AccountTransactionDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal object AppDatabaseFourthDaoDefinition : (Scope, ParametersHolder) -> AccountTransactionDao {
  /**
   * Fails with the scope's resolution error if no AppDatabase is reachable; params is unused.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): AccountTransactionDao = scope.get<AppDatabase>().accountTransactionDao()
}
