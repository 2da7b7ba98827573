/*
 * Builds a new transactions adapter on each call from the fragment's event handler and image
 * loader, both read at call time.
 */
package de.talrato.c24.insights.pages.verticals.base.transactions

class TransactionAdapterFactory(
    private val fragment: FinancialCategoryTransactionsFragment
) : () -> FinancialCategoryTransactionsAdapter {

    override fun invoke(): FinancialCategoryTransactionsAdapter {
        return FinancialCategoryTransactionsAdapter(fragment.eventHandler, fragment.imageLoader)
    }
}
