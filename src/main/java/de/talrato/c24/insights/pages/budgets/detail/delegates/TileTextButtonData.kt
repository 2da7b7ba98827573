/*
 * Holds one tile button's id, title and mutable corner type, which defaults to bottom.
 */
package de.talrato.c24.insights.pages.budgets.detail.delegates

import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType

internal data class TileTextButtonData(
    val id: String,
    val title: String,
    override var cornerType: CornerType = CornerType.Bottom,
) : CornerTypeDelegate {
    override fun isItemTheSame(other: Any): Boolean {
        // Two tiles match by id; other is cast without a check, so it must be a tile.
        return this.id == (other as TileTextButtonData).id
    }
}
