/*
 * Supplies a factory that builds the overview's BudgetOverviewAdapter with a click handler that
 * reads the view model's current state when the click happens. A click does nothing unless
 * isBudgetDetailActive is set. Otherwise it tracks a Matomo event, then sends invalid budgets to
 * editing and the other budgets to the detail screen, the latter only when the feature check
 * returns false.
 */
package de.talrato.c24.insights.pages.budgets.overview

import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import org.koin.core.context.GlobalContext

internal fun BudgetOverviewFragment.viewModelParameters() = {
    BudgetOverviewAdapter(
        BudgetActionListenerImpl(this),
        onBudgetClickListener = { budgetId ->
            val userIsAnalysisDetailFeatureActive = viewModel.currentState.isBudgetDetailActive

            if (userIsAnalysisDetailFeatureActive) {
                viewModel.tracker.trackMatomoEvent(
                    category = "budgetsOverview",
                    action = "click",
                    name = "openBudget"
                )

                // budgetId arrives as a String and is converted with toInt, which throws
                // NumberFormatException for a non-numeric id.
                if (viewModel.currentState.invalidBudgets.contains(budgetId.toInt())) {
                    viewModel.navigateToBudgetEdit(budgetId)
                } else if (!GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                        viewModel.navigationDelegate,
                        FeatureEnum.AnalysisBudgetsDetailView,
                        true,
                        false,
                        false,
                        false,
                    )
                ) {
                    viewModel.insightsNavigationDelegate.navigateToBudgetDetail(budgetId)
                }
            }
        }
    )
}
