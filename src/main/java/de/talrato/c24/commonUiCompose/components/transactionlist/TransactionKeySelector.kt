package de.talrato.c24.commonUiCompose.components.transactionlist

import de.talrato.c24.base.data.transaction.pager.DateSeparator
import de.talrato.c24.base.data.transaction.pager.PagingItem
import de.talrato.c24.base.data.transaction.pager.TransactionItem

/**
 * Generates a key for a given transaction list item, depending on the type of the `PagingItem`.
 *
 * @param item The `PagingItem` instance which can be either a `TransactionItem` or a `DateSeparator`.
 *
 * @return String representing the key of the item: the transaction's id or the separator's date.
 *
 * @throws NoWhenBranchMatchedException If the provided `item` is not of the expected type.
 */
object TransactionKeySelector :
    Function1<PagingItem, String> {
    /**
     * Lazy-list keys must be unique, so no transaction id may equal a separator date string, or
     * Compose throws on the duplicate key.
     */
    override fun invoke(item: PagingItem): String =
        when (item) {
            is TransactionItem -> item.data.identifier
            is DateSeparator -> item.date
        }
}
