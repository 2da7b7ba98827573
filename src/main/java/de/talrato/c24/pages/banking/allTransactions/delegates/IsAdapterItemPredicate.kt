package de.talrato.c24.pages.banking.allTransactions.delegates

class IsAdapterItemPredicate : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<*>, position: Int): Boolean {
        // Only the item's type decides. The list and position are ignored.
        return item is AllTransactionsSkeletonItem
    }
}

/** The skeleton row the state mapper adds while the first page loads. */
typealias AllTransactionsSkeletonItem = SameItemAdapterDelegate
