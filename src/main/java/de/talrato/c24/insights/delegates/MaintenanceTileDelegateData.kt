/*
 * Describes a maintenance tile: optional texts and icon, a required height, and the page source it
 * belongs to.
 */
package de.talrato.c24.insights.delegates

import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.base.enums.DashboardPageSource
import de.talrato.c24.commonui.extensions.CornerType

data class MaintenanceTileDelegateData(
    val title: String? = null,
    val subtitleOne: String? = null,
    val subtitleTwo: String? = null,
    val description: String? = null,
    val tileHeight: Int,
    val icon: String? = null,
    val type: DashboardPageSource
) : CornerTypeDelegate {
    /**
     * Starts with top corners and can be changed later. Because it is declared in the body, it
     * takes no part in data-class equality.
     */
    override var cornerType: CornerType = CornerType.Top

    override fun isItemTheSame(other: Any): Boolean {
        // Tiles from the same page source count as the same item, whatever their texts.
        return type == (other as MaintenanceTileDelegateData).type
    }
}
