/*
 * Navigates to the profile through the view model's navigation delegate, passing false.
 */
package de.talrato.c24.insights.pages.analysisDashboard.viewmodel

internal class OpenProfile(private val viewModel: AnalysisDashboardViewModel) {
    suspend operator fun invoke() {
        viewModel.navigationDelegate.navigateToProfile(false)
    }

}
