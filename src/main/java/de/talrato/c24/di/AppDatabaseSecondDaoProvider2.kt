package de.talrato.c24.di

import de.talrato.c24.base.database.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin `single` definition providing the DAO returned by [AppDatabase.userProfileDao].
 */
internal object AppDatabaseSecondDaoProvider2 : (Scope, ParametersHolder) -> Any {
  /**
   * The declared type is Any, so the DAO's own type does not appear in this signature.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
    scope.get<AppDatabase>().userProfileDao()
}
