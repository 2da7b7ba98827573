/*
 * Suspends while the view model's plan change repository refreshes the available plans.
 */
package de.talrato.c24.account.pages.accountOverview.viewmodel

internal class RefreshPlanChangeLambda(private val viewModel: AccountOverviewViewModel) {
    suspend operator fun invoke() {
        viewModel.accountPlanChangeRepository.refreshAvailablePlans()
    }
}
