/*
 * Navigates to the overview; BackStackNavigator uses it when there is no previous entry.
 */
package de.talrato.c24.insights.pages.analysisDashboard

class OverviewNavigator(private val fragment: AnalysisDashboardFragment) : () -> Unit {

    override fun invoke() {
        fragment.navigationDelegate.navigateToOverview()
    }
}
