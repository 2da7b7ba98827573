/*
 * Delegate predicate that claims an item only when it is a TransactionSummaryItem. The list and
 * the position are ignored.
 */
package de.talrato.c24.base.delegates.transactions


class OtherTransactionMatcher: Function3<Any?, List<Any>, Int, Boolean> {
    override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean {
        return item is TransactionSummaryItem
    }
}
