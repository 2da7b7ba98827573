/*
 * Asks the repository behind the refresh-accounts use case to refresh the selling propositions.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans.viewmodel

internal class RefreshAction(private val viewModel: AccountPlanChangePlansViewModel2) {
    suspend operator fun invoke() {
        viewModel.refreshAccountsUseCase.repository.refreshSellingPropositions()
    }
}
