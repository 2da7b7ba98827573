/*
 * Builds the fragment's BudgetDetailAdapter, wiring the row callbacks, the category and
 * more-transactions click handlers and the fragment's image loader. The fragment uses it as the
 * initialiser for detailAdapter.
 */
package de.talrato.c24.insights.pages.budgets.detail

import de.talrato.c24.insights.pages.budgets.detail.adapter.BudgetDetailAdapter

class BudgetDetailAdapterFactory(private val fragment: BudgetDetailFragment) : () -> BudgetDetailAdapter {
    override fun invoke(): BudgetDetailAdapter = BudgetDetailAdapter(
        listener = BudgetDetailActions(fragment),
        onCategoryClicked = CategoryIdClickHandler(fragment),
        onMoreTxClicked = OpenTransactionsHandler(fragment),
        imageLoader = fragment.imageLoader
    )
}
