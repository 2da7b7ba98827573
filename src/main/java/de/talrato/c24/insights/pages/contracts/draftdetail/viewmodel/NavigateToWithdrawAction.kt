/*
 * Opens the contract withdraw destination for the view model's contractId through
 * insightsNavigationDelegate.
 */
package de.talrato.c24.insights.pages.contracts.draftdetail.viewmodel

internal class NavigateToWithdrawAction(private val viewModel: ContractDraftDetailViewModel) {
    operator fun invoke() {
        viewModel.insightsNavigationDelegate.navigateToContractWithdraw(viewModel.contractId)
    }
}
