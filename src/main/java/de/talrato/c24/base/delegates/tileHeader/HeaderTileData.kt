/*
 * Header tile item whose only state is the hidden flag; any two headers count as the same item.
 */
package de.talrato.c24.base.delegates.tileHeader

import de.talrato.c24.base.adapter.DiffItem

class HeaderTileData(val hidden: Boolean = false) : DiffItem {
    override fun isItemTheSame(other: Any): Boolean {
        other as HeaderTileData
        return true
    }
}
