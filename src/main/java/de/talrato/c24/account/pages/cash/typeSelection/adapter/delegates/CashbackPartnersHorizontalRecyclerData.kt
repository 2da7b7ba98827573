/*
 * Wraps the list of partner icons shown together as one horizontal row.
 */
package de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates

import de.talrato.c24.base.adapter.DiffItem

internal data class CashbackPartnersHorizontalRecyclerData(
    val cashPartnerEntries: List<CashIconData>,
) : DiffItem {
    /**
     * Always true, so any two instances count as the same item.
     */
    override fun isItemTheSame(other: Any) = true
}
