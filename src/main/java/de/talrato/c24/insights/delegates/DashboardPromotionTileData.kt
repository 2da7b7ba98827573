/*
 * Holds one promotion tile's texts, icon, link and display flags as an item in a diffed list.
 */
package de.talrato.c24.insights.delegates

import de.talrato.c24.base.adapter.DiffItem

data class DashboardPromotionTileData(
    @JvmField
    val id: Long,
    val headerText: String?,
    val bodyText: String?,
    val showDismissButton: Boolean,
    val seen: Boolean,
    val footerIcon: Icon?,
    val deepLink: String?,
    val key: String? = null,
    val showBadge: Boolean = false
) : DiffItem {
    /**
     * Identity rests on the id alone, and the cast throws if the other item is a different type.
     */
    override fun isItemTheSame(other: Any): Boolean = id == (other as DashboardPromotionTileData).id
}
