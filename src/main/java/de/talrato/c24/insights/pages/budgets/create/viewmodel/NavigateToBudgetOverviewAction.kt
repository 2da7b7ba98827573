/*
 * Plain no-argument callback around navigateToBudgetOverview, passed as the fallback in
 * BackPressAction.
 */
package de.talrato.c24.insights.pages.budgets.create.viewmodel

internal class NavigateToBudgetOverviewAction(
    private val viewModel: BudgetCreateViewModel
) : Function0<Unit> {

    override fun invoke() {
        viewModel.navigationDelegate.navigateToBudgetOverview()
    }
}
