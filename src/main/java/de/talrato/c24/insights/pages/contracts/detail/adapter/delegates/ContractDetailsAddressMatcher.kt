/*
 * Picks adapter items by runtime type: only ContractDetailsAddressData matches, and the item list
 * and position are not used.
 */
package de.talrato.c24.insights.pages.contracts.detail.adapter.delegates

/** Matches items that are [ContractDetailsAddressData]. */
internal class ContractDetailsAddressMatcher : (Any?, List<Any>, Int) -> Boolean {
    override fun invoke(p1: Any?, p2: List<Any>, p3: Int): Boolean =
        when (p1) {
            is ContractDetailsAddressData -> true
            else -> false
        }
}
