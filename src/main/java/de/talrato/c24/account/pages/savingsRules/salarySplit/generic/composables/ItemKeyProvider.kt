package de.talrato.c24.account.pages.savingsRules.salarySplit.generic.composables

/**
 Looks up the item at the given index and returns `null` for it.
 */

class ItemKeyProvider(private val items: List<Any?>) : (Int) -> Any? {
    /**
     * The lookup makes an out-of-range index throw before null is returned.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
