/*
 * Decides which list items the title delegate handles: only AccountSelectionTitleData, whatever
 * the list or position.
 */
package de.talrato.c24.payment.moneytransfer.accountselectionLegacy.delegates

class AccountSelectionItemMatcher : (Any?, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any?, list: List<Any>, position: Int): Boolean {
        return item is AccountSelectionTitleData
    }
}
