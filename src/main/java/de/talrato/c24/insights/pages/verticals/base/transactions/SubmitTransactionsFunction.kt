/*
 * Pushes a new transaction list into the fragment's adapter; transactionsAdapter is read on each
 * call, so it must exist by then.
 */
package de.talrato.c24.insights.pages.verticals.base.transactions

import de.talrato.c24.base.data.transaction.TransactionWithCategory

class SubmitTransactionsFunction(
    private val fragment: FinancialCategoryTransactionsFragment
) : (List<TransactionWithCategory>) -> Unit {

    override fun invoke(transactions: List<TransactionWithCategory>) {
        fragment.transactionsAdapter.submitList(transactions)
    }
}
