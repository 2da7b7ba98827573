package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates

// Matches items that are rendered by the exclude toggle delegate.
class ExcludeDataPredicate : (Any, MutableList<Any>, Int) -> Boolean {
    /**
     * The position and the list are ignored. Only the item's type decides.
     */
    override fun invoke(item: Any, items: MutableList<Any>, position: Int) =
        item is TransactionActionExcludeData
}
