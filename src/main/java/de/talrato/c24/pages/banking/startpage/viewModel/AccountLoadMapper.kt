/*
 * Delegates to the view model's startPageDataManager, passing the loaded accounts first and the
 * onboarding result second, and returns whatever buildOnboardingItems produces.
 */
package de.talrato.c24.pages.banking.startpage.viewModel

import de.talrato.c24.base.data.account.AccountPlanEntity
import de.talrato.c24.pages.banking.startpage.useCase.StartPageOnboardingData

/**
 * Combines the onboarding data with the loaded accounts.
 */
class AccountLoadMapper(
    private val viewModel: StartPageViewModel,
) {
    suspend operator fun invoke(useCaseResult: StartPageOnboardingData, accounts: AccountPlanEntity) =
        viewModel.startPageDataManager.buildOnboardingItems(accounts, useCaseResult)
}
