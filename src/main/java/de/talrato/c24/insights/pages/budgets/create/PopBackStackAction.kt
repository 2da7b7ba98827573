/*
 * Resets budgetData first, then pops to the previous back stack entry.
 * NavigateToBudgetOverviewAction is passed as the alternative for when that pop cannot happen.
 */
package de.talrato.c24.insights.pages.budgets.create

import de.talrato.c24.insights.pages.budgets.create.viewmodel.BudgetCreateViewModel
import de.talrato.c24.insights.pages.budgets.create.viewmodel.NavigateToBudgetOverviewAction

internal class PopBackStackAction(private val viewModel: BudgetCreateViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.budgetData.reset()
        viewModel.navigationDelegate.popBackStackToPreviousEntryOrElse(
            alternativeNavigation = NavigateToBudgetOverviewAction(viewModel = viewModel)
        )
    }
}
