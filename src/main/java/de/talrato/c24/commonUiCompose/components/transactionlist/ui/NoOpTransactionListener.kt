/*
 * Implements TransactionListCallbacks with empty bodies, so search, transaction and category
 * clicks are all ignored.
 */
package de.talrato.c24.commonUiCompose.components.transactionlist.ui

import de.talrato.c24.base.data.transaction.TransactionWithCategory
import de.talrato.c24.commonUiCompose.components.transactionlist.TransactionListCallbacks

/**
 * Stateless, so any instance behaves the same.
 */
class NoOpTransactionListener : TransactionListCallbacks {
    override fun onSearchClicked() { }
    override fun onTransactionClicked(transaction: TransactionWithCategory) { }
    override fun onTransactionCategoryClicked(transaction: TransactionWithCategory) { }
}
