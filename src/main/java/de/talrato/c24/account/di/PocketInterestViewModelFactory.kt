/*
 * Koin definition that builds PocketInterestViewModel from twelve dependencies, each resolved by
 * type from the calling scope. The named arguments tie every resolved object to its constructor
 * parameter, so reordering that constructor does not change this wiring.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.pockets.pocketCreation.confirmation.pocketInterest.viewModel.PocketInterestViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val PocketInterestViewModelFactory: Scope.(ParametersHolder) -> PocketInterestViewModel = {
  PocketInterestViewModel(
      app = get(),
      pdfRepository = get(),
      crashUtils = get(),
      navigationDelegate = get(),
      pocketCreationUseCase = get(),
      zendeskData = get(),
      accountPlanRepository = get(),
      timeSynchronizer = get(),
      getPocketPromoInterestUseCase = get(),
      pocketPromoResolver = get(),
      helpCenterNavigationHelper = get(),
      pocketCreationNavigationHelper = get(),
  )
}
