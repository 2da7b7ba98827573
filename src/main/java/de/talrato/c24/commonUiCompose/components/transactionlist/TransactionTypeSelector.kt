package de.talrato.c24.commonUiCompose.components.transactionlist

import de.talrato.c24.base.data.transaction.pager.DateSeparator
import de.talrato.c24.base.data.transaction.pager.PagingItem
import de.talrato.c24.base.data.transaction.pager.TransactionItem

/**
 * Selects the type of a `PagingItem` and returns a corresponding `TransactionItemType`.
 *
 * @param item The `PagingItem` which is to be checked.
 *
 * @return A `TransactionItemType` representing the type of the item. It can either be a transaction or a date separator.
 *
 * @throws NoWhenBranchMatchedException If the provided `item` is not of an expected type.
 */
object TransactionTypeSelector :
    Function1<PagingItem, TransactionItemType> {
    /**
     * Only two values are returned, so every item falls into one of two groups; a new PagingItem
     * subtype needs a branch here and in TransactionKeySelector.
     */
    override fun invoke(item: PagingItem): TransactionItemType =
        when (item) {
            is TransactionItem -> TransactionItemType.Transaction
            is DateSeparator -> TransactionItemType.DateSeparator
        }
}
