/*
 * Row state for an expansion tile, with a cornerType that stays writable after construction.
 */
package de.talrato.c24.base.adapter.delegates

import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType

data class ExpansionTileDelegateData(
    val itemId: String,
    val title: String,
    val isExpanded: Boolean,
    val iconCode: String?,
    val highlight: Boolean = false,
    override var cornerType: CornerType = CornerType.None,
) : CornerTypeDelegate {

    /**
     * Rows match on itemId alone; other must be an ExpansionTileDelegateData or the cast throws.
     */
    override fun isItemTheSame(other: Any): Boolean =
        itemId == (other as ExpansionTileDelegateData).itemId
}
