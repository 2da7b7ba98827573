/*
 * List model for a subtitle row. Only the title decides diff identity, so two items with the same
 * title but different isTopMargin count as the same item.
 */
package de.talrato.c24.payment.plannedtransactions.delegates

import de.talrato.c24.base.adapter.DiffItem

data class SubtitleItemData(
    val title: String,
    val isTopMargin: Boolean
) : DiffItem {
    override fun isItemTheSame(other: Any): Boolean =
        title == (other as SubtitleItemData).title

    override fun toString(): String = "PlannedTransactionHeaderData(title=$title, isTopMargin=$isTopMargin)"
}
