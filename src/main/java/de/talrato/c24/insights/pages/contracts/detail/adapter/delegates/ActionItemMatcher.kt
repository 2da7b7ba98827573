/*
 * Picks adapter items by runtime type alone: only GenericContractDetailFieldDelegateData matches,
 * and the item list and position are ignored.
 */
package de.talrato.c24.insights.pages.contracts.detail.adapter.delegates

/** Matches items that are [GenericContractDetailFieldDelegateData]. */
internal class ActionItemMatcher : (Any?, List<Any>, Int) -> Boolean {
    override fun invoke(p1: Any?, p2: List<Any>, p3: Int): Boolean = when (p1) {
        is GenericContractDetailFieldDelegateData -> true
        else -> false
    }
}
