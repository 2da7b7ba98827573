/*
 * Pops back to the previous back-stack entry, or navigates to the overview when there is none.
 */
package de.talrato.c24.insights.pages.analysisDashboard

class BackStackNavigator(private val fragment: AnalysisDashboardFragment) : () -> Unit {

    override fun invoke() {
        fragment.navigationDelegate.popBackStackToPreviousEntryOrElse(
            alternativeNavigation = OverviewNavigator(fragment)
        )
    }
}
