package de.talrato.c24.base.delegates.space

import de.talrato.c24.base.adapter.DiffItem

/**
 * Data class for space delegates.
 *
 * @param space the height of the vertical space.
 */
data class SpaceDelegateData(
    val space: Int = 30
) : DiffItem {

    /**
     * Every space entry matches every other one, whatever its height.
     */
    override fun isItemTheSame(item: Any): Boolean = item is SpaceDelegateData && true
}
