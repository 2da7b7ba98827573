/*
 * Handles category taps in the detail list by launching ToggleTransactionSelection for the tapped
 * category id in the fragment's viewModelScope.
 */
package de.talrato.c24.insights.pages.budgets.detail

import androidx.lifecycle.viewModelScope
import de.talrato.c24.insights.pages.budgets.detail.viewmodel.ToggleTransactionSelection
import kotlinx.coroutines.launch

class CategoryIdClickHandler(private val fragment: BudgetDetailFragment) : (String) -> Unit {
    override fun invoke(categoryId: String) {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch(block = ToggleTransactionSelection(viewModel, categoryId))
    }
}
