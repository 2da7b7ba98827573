/*
 * On click, opens icon selection through the insights navigation delegate and passes the view
 * model's current budget data.
 */
package de.talrato.c24.insights.pages.budgets.create

import android.view.View

class NavigateToIconSelectionAction(
    private val fragment: BudgetCreateFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.viewModel.insightsNavigationDelegate
            .navigateToBudgetIconSelection(fragment.viewModel.budgetData)
    }
}
