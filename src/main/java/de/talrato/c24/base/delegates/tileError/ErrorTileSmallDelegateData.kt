/*
 * Item model for the small error tile, whose identity is its type.
 */
package de.talrato.c24.base.delegates.tileError

import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.base.enums.DashboardPageSource
import de.talrato.c24.commonui.extensions.CornerType

data class ErrorTileSmallDelegateData(
    val title: String? = null,
    val detailText: String? = null,
    val tileHeight: Int? = null,
    val isTileReplacement: Boolean = false,
    val type: DashboardPageSource
) : CornerTypeDelegate {

    /**
     * Declared in the body, so equals and copy ignore it, and copies reset to Top.
     */
    override var cornerType: CornerType = CornerType.Top

    /**
     * Expects another ErrorTileSmallDelegateData; the same type means the same item.
     */
    override fun isItemTheSame(item: Any): Boolean =
        (item as ErrorTileSmallDelegateData).type == type

}
