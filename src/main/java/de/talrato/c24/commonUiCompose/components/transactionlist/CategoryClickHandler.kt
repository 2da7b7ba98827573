/*
 * Zero-argument click handler that reports its item's transaction to onTransactionCategoryClicked.
 */
package de.talrato.c24.commonUiCompose.components.transactionlist

import de.talrato.c24.base.data.transaction.pager.PagingItem
import de.talrato.c24.base.data.transaction.pager.TransactionItem

class CategoryClickHandler(
    private val listener: TransactionListCallbacks,
    private val item: PagingItem,
) : Function0<Unit> {
    override fun invoke() {
        // The cast throws ClassCastException when item is not a TransactionItem, for example a
        // DateSeparator.
        listener.onTransactionCategoryClicked((item as TransactionItem).transaction)
    }
}
