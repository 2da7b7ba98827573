/*
 * Declares three click events that a transaction list reports to its host; two of them carry the
 * tapped entry.
 */
package de.talrato.c24.commonUiCompose.components.transactionlist

import de.talrato.c24.base.data.transaction.TransactionWithCategory

/**
 * Callbacks of a transaction list.
 */
interface TransactionListCallbacks {
    fun onTransactionClicked(transaction: TransactionWithCategory)

    fun onTransactionCategoryClicked(transaction: TransactionWithCategory)

    fun onSearchClicked()
}
