/*
 * Swaps the expanded, loading and error category lists into the view model state, then builds
 * display items from that state.
 */
package de.talrato.c24.insights.pages.budgets.detail.viewmodel

class CategoryStateUpdater(
    private val viewModel: BudgetDetailViewModel,
) {
    suspend operator fun invoke(
        discreetModeEnabled: Boolean,
        budgetHistory: BudgetHistoryDetailState,
        loadingCategories: List<String>,
        expandedCategories: List<String>,
        erCategories: List<String>
    ): Any? {
        // Written first so buildItems reads the new lists; copy keeps the other fields.
        viewModel.state = viewModel.state.copy(
            expandedCategories = expandedCategories,
            loadingCategories = loadingCategories,
            errorCategories = erCategories
        )
        return viewModel.budgetDetailManager.buildItems(viewModel.state)
    }
}
