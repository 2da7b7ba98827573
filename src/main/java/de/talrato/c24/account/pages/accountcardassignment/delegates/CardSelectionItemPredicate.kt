/*
 * Claims any CardSelectionData item, regardless of its position or the list.
 */
package de.talrato.c24.account.pages.accountcardassignment.delegates

class CardSelectionItemPredicate : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<*>, index: Int): Boolean = item is CardSelectionData
}
