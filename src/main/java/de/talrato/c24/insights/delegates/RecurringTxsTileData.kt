/*
 * Holds a recurring transactions tile. Tiles with equal rows count as the same item, whatever
 * their discreet mode.
 */
package de.talrato.c24.insights.delegates

import de.talrato.c24.base.adapter.DiffItem

data class RecurringTxsTileData(
    val rowsData: List<RecurringTxRowData>,
    val discreetModeEnabled: Boolean
) : DiffItem {
    override fun isItemTheSame(other: Any): Boolean {
        other as RecurringTxsTileData
        return rowsData == other.rowsData
    }
}
