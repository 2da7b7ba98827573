/*
 * Collapses the whitespace in the search text and launches a CategoryQueryFilterContinuation in
 * the view model's scope. The continuation gets the view model and the normalized text.
 */
package de.talrato.c24.insights.pages.budgets.categoryselection

import androidx.lifecycle.viewModelScope
import de.talrato.c24.commonUiCompose.components.buttons.normalizeWhitespace
import de.talrato.c24.insights.pages.budgets.categoryselection.viewmodel.BudgetCategorySelectionViewModel
import de.talrato.c24.insights.pages.budgets.categoryselection.viewmodel.CategoryQueryFilterContinuation
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils

class SearchTextCollector(
    private val viewModel: BudgetCategorySelectionViewModel
) {
    suspend fun emit(query: CharSequence?) {
        // A null query stays null and is passed to the continuation as null.
        val normalized = query?.normalizeWhitespace()
        CoroutineUtils.launch(viewModel.viewModelScope, block = CategoryQueryFilterContinuation(viewModel, normalized))
    }
}
