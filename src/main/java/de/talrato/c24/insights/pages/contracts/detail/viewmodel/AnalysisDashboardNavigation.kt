/*
 * A no-argument callback object that sends the view model's navigation delegate to the analysis
 * dashboard.
 */
package de.talrato.c24.insights.pages.contracts.detail.viewmodel

internal class AnalysisDashboardNavigation(private val viewModel: ContractDetailViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.navigationDelegate.navigateToAnalysisDashboard()
    }
}
