/*
 * Click action for the budgets tile. It records an analysisDashboard click event through the view
 * model's tracker, then navigates to the budget overview.
 */
package de.talrato.c24.insights.pages.analysisDashboard

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

class BudgetsTileClickHandler(
    private val fragment: AnalysisDashboardFragment
) : (() -> Unit) {
    override fun invoke() {
        val viewModel = fragment.viewModel
        trackMatomoEvent(viewModel.tracker, "analysisDashboard", "click", "openBudgetsTile")
        viewModel.insightsNavigation.navigateToBudgetOverview()
    }
}
