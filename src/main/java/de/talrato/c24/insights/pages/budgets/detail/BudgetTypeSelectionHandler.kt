/*
 * Handles error actions on the budget detail tiles. Whatever the source, it starts RefreshBudgets
 * on the fragment's view model through launchSingleJob in viewModelScope.
 */
package de.talrato.c24.insights.pages.budgets.detail

import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.enums.DashboardPageSource
import de.talrato.c24.insights.pages.budgets.detail.adapter.BudgetDetailAdapterTileErrors
import de.talrato.c24.insights.pages.budgets.detail.viewmodel.RefreshBudgets

class BudgetTypeSelectionHandler(private val fragment: BudgetDetailFragment) : BudgetDetailAdapterTileErrors {
    /**
     * The source argument is not used, so every error tile triggers the same refresh.
     */
    override fun onErrorAction(source: DashboardPageSource) {
        val viewModel = fragment.viewModel
        viewModel.launchSingleJob(viewModel.viewModelScope, null, RefreshBudgets(viewModel))
    }
}
