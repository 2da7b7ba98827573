/*
 * Single-argument click handler that reports its item's transaction to onTransactionClicked.
 */
package de.talrato.c24.commonUiCompose.components.transactionlist

import de.talrato.c24.base.data.transaction.pager.PagingItem
import de.talrato.c24.base.data.transaction.pager.TransactionItem

class TransactionClickHandler(
    private val listener: TransactionListCallbacks,
    private val item: PagingItem,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        // The cast throws ClassCastException when item is not a TransactionItem, for example a
        // DateSeparator.
        listener.onTransactionClicked((item as TransactionItem).transaction)
    }
}
