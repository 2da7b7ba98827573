/*
 * Koin definition function supplying the onboarding DAO alias from the AppDatabase held by the
 * scope.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.AppDatabase
import de.talrato.c24.base.data.onboarding.OnBoardingDao as OnboardingDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal object AppDatabaseSecondDaoDefinition : (Scope, ParametersHolder) -> OnboardingDao {
  /**
   * The DAO comes only from the database accessor; no arguments from params are used.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): OnboardingDao = scope.get<AppDatabase>().onboardingDao()
}
