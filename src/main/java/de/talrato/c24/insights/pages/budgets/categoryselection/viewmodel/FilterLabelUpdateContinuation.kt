/*
 * Flips between showing all categories and only the selected ones. It then sets the filter and
 * search labels to match the new mode and sends an update signal so the list can be rebuilt. The
 * new mode is read after the flip, so each branch describes the state just entered.
 */
package de.talrato.c24.insights.pages.budgets.categoryselection.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Toggles between showing all and only the selected categories and updates the labels.
 */
class FilterLabelUpdateContinuation(
    private val viewModel: BudgetCategorySelectionViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.uiState
        state.showOnlySelectedCategories = !state.showOnlySelectedCategories
        // Example: if the flag was true it is now false, and the labels switch to their
        // all-categories texts. No tracking event is sent in this case.
        if (!state.showOnlySelectedCategories) {
            viewModel.filterText.value =
                viewModel.app.getString(R.string.budget_category_selection_filter_text_show_slected)
            viewModel.searchText.value =
                viewModel.app.getString(R.string.budget_category_selection_search_text)
        } else {
            // The tracking event is sent only when switching to the selected-only view.
            trackEvent(viewModel.tracker, "budgetsCreate", "click", "openChosenCategoryFilter")
            viewModel.searchText.value =
                viewModel.app.getString(R.string.budget_category_selection_search_text_selected)
            viewModel.filterText.value =
                viewModel.app.getString(R.string.budget_category_selection_filter_text_show_all)
        }
        viewModel.events.emit(true)
    }
}
