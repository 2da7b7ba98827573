/*
 * List model for a header row, whose title is both its shown text and its diff identity.
 */
package de.talrato.c24.payment.plannedtransactions.delegates

import de.talrato.c24.base.adapter.DiffItem

data class HeaderItemData(
    val title: String
) : DiffItem {
    /**
     * Other must be a HeaderItemData, or the cast throws ClassCastException.
     */
    override fun isItemTheSame(other: Any): Boolean =
        title == (other as HeaderItemData).title

    override fun toString(): String = "PlannedTransactionHeaderData(title=$title)"
}
