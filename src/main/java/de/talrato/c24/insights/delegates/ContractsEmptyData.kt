package de.talrato.c24.insights.delegates

import de.talrato.c24.base.adapter.DiffItem

/**
 * Data class model representing the empty state for contracts list.
 */
data class ContractsEmptyData(
    val emptyText: String
) : DiffItem {

    /**
     * Identity is the text itself; a different emptyText counts as a new item.
     */
    override fun isItemTheSame(other: Any): Boolean {
        return emptyText == (other as ContractsEmptyData).emptyText
    }
}
