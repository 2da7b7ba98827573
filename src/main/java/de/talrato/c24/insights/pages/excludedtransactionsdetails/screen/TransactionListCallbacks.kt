/*
 * Adapts the shared transaction list callback interface to ExcludedTransactionsDetailsListener and
 * forwards only transaction clicks to it. The import alias keeps the interface name from clashing
 * with this class's own name.
 */
package de.talrato.c24.insights.pages.excludedtransactionsdetails.screen

import de.talrato.c24.base.data.transaction.TransactionWithCategory
import de.talrato.c24.commonUiCompose.components.transactionlist.TransactionListCallbacks as TransactionListListener
import de.talrato.c24.insights.pages.excludedtransactionsdetails.viewmodel.ExcludedTransactionsDetailsListener

class TransactionListCallbacks(private val viewModel: ExcludedTransactionsDetailsListener) :
    TransactionListListener {
    override fun onTransactionCategoryClicked(transaction: TransactionWithCategory) {
    }

    override fun onTransactionClicked(transaction: TransactionWithCategory) {
        viewModel.onTransactionClicked(transaction)
    }

    override fun onSearchClicked() {
    }
}
