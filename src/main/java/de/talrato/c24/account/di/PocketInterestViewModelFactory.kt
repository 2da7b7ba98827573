package de.talrato.c24.account.di

import de.talrato.c24.account.pages.pockets.pocketCreation.confirmation.pocketInterest.viewModel.PocketInterestViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * All twelve dependencies resolve by type from this scope, and a missing binding fails at lookup
 * rather than at startup.
 */
internal val PocketInterestViewModelFactory: Scope.(ParametersHolder) -> PocketInterestViewModel = {
  PocketInterestViewModel(
    app = get(),
    pdfDataSource = get(),
    crashReporter = get(),
    navigationDelegate = get(),
    pocketRepository = get(),
    zendeskData = get(),
    accountPlanRepository = get(),
    dateTimeProvider = get(),
    interestCampaignChecker = get(),
    pocketPromoResolver = get(),
    contactBottomSheetNavigator = get(),
    pocketCreationNavigationHelper = get(),
  )
}
