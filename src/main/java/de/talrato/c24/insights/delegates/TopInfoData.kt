/*
 * Holds the time span, balance and average shown on top. isItemTheSame returns true for any other
 * item, so row identity never differs.
 */
package de.talrato.c24.insights.delegates

import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.enums.NetworkState

internal data class TopInfoData(
    val showAverageLayout: Boolean = true,
    val timeSpanTitle: String,
    val balanceAmount: Double?,
    val averageAmount: Double?,
    val averageState: NetworkState,
    val discreetModeEnabled: Boolean
) : DiffItem {
    override fun isItemTheSame(other: Any): Boolean = true
}
