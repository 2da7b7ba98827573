/*
 * Scrolls the list once to the highlighted main category. It finds the first highlighted expansion
 * tile among the built items and emits its index as a ScrollAction. It then clears the flag on the
 * first highlighted category.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.viewmodel

import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.adapter.delegates.ExpansionTileDelegateData

class ScrollToSelectedCategory(
    private val items: List<DiffItem>,
    private val viewModel: CategoryChangeViewModel,
) {
    suspend operator fun invoke() {
        val wasMainCategorySelected = viewModel.categories.any { it.isHighlighted }
        // If no tile is highlighted, it returns early: nothing is emitted, and the flags stay set.
        val selectedElement = items.filterIsInstance<ExpansionTileDelegateData>().firstOrNull { it.highlight }
            ?: return
        // position within the full list, including nested elements
        val correctPosition = items.indexOf(selectedElement)
        viewModel._categoryUpdateEvents.emit(
            ScrollAction(
                position = correctPosition,
            ),
        )
        // reset the highlight so it is not applied again
        viewModel.categories.firstOrNull { it.isHighlighted }?.isHighlighted = false
    }
}
