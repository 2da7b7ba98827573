/*
 * Returns true only for CashbackPartnersHorizontalRecyclerData items; the list and position are
 * ignored.
 */
package de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates

class CashCardItemPredicate : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(
        item: Any,
        items: List<Any>,
        position: Int
    ) = item is CashbackPartnersHorizontalRecyclerData
}
