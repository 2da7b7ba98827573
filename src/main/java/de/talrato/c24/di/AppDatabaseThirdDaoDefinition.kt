/*
 * Koin definition function returning the AccountStatementsNoteDao alias, taken from the
 * AppDatabase instance resolved in the scope.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.AppDatabase
import de.talrato.c24.account.pages.accountStatements.data.accountstatements.StatementOfChargesDao as AccountStatementsNoteDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal object AppDatabaseThirdDaoDefinition : (Scope, ParametersHolder) -> AccountStatementsNoteDao {
  /**
   * AppDatabase must be resolvable before this runs; the result is not stored, so lifetime follows
   * the registration kind.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): AccountStatementsNoteDao = scope.get<AppDatabase>().accountStatementsNoteDao()
}
