/*
 * Accepts an item for the account row delegate only when it is an AccountSelectionData.
 */
package de.talrato.c24.payment.moneytransfer.accountselectionLegacy.delegates

internal class IsAccountSelectionDataPredicate : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<*>, position: Int): Boolean {
        return item is AccountSelectionData
    }
}
