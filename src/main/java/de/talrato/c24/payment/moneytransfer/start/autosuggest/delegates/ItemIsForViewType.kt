/*
 * View-type check that picks the suggestion delegate for any AutoSuggestItemData, ignoring the
 * list and the position.
 */
package de.talrato.c24.payment.moneytransfer.start.autosuggest.delegates

internal class ItemIsForViewType : Function3<Any?, List<Any?>, Int, Boolean> {

    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean =
        item is AutoSuggestItemData
}
