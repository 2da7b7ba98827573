package de.talrato.c24.account.pages.savingsRules.salarySplit.generic.composables

/**
 Maps an index to the result of [itemContent] for the item at that index.
 */

class IndexedItemMapper(
    private val itemContent: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException when index is outside items. Null items are passed on to
     * itemContent unchanged.
     */
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return itemContent(item)
    }
}
