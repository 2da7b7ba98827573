/*
 * Matches list entries for the plain overview item delegate by runtime type alone.
 */
package de.talrato.c24.payment.moneytransfer.overview.delegates

internal class ItemDataMatcher :
    (Any?, List<*>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<*>, position: Int): Boolean {
        // The list and position are ignored, and a null item never matches.
        return item is MoneyTransferOverviewItemData
    }
}
