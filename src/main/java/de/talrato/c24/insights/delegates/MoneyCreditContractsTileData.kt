/*
 * Holds one tile's display values. Diffing matches items by name alone, and highlightTile is the
 * only mutable field.
 */
package de.talrato.c24.insights.delegates

import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

data class MoneyCreditContractsTileData(
    val name: String,
    val subtitle: String,
    val amount: String,
    val icon: FontAwesomeIcon,
    var highlightTile: Boolean = false,
    val type: InsightsType,
    val discreetModeEnabled: Boolean,
) : DiffItem {
    override fun isItemTheSame(other: Any?): Boolean {
        // A null or differently typed other throws ClassCastException.
        other as MoneyCreditContractsTileData
        return this.name == other.name
    }
}
