/*
 * Can be passed as a plain () -> Unit callback, and it asks the view model's navigation delegate
 * to open the analysis dashboard.
 */
package de.talrato.c24.insights.pages.contracts.potentiallinks.viewmodel

class NavigateToAnalysisDashboardAction(
    private val viewModel: ContractLinkViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.navigationDelegate.navigateToAnalysisDashboard()
    }
}
