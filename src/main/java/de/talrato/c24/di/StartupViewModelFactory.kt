/*
 * Bundles ten startup collaborators into a StartupDependencies object, from app configuration and
 * time synchronisation to repositories, crash utilities, app state and the cleanup job.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.startup.viewmodel.StartupDependencies
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StartupViewModelFactory : (Scope, ParametersHolder) -> StartupDependencies {
  /**
   * Every field is resolved by its parameter type, so one missing registration makes the whole
   * construction throw before any StartupDependencies exists.
   */
  override fun invoke(scope: Scope, params: ParametersHolder) =
      StartupDependencies(
          appConfigHolder = scope.get(),
          timeSynchronizer = scope.get(),
          cashbackRepository = scope.get(),
          pocketRepository = scope.get(),
          transactionRepository = scope.get(),
          crashUtils = scope.get(),
          appState = scope.get(),
          onBoardingRepository = scope.get(),
          promoCodeRepository = scope.get(),
          cleanUpJob = scope.get(),
      )
}
