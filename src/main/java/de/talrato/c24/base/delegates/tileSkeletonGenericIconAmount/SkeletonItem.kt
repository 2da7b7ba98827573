/*
 * Describes one skeleton tile: how many placeholder rows to show and which row layout to use, with
 * ICON_TILE as the default.
 */
package de.talrato.c24.base.delegates.tileSkeletonGenericIconAmount

import de.talrato.c24.base.adapter.DiffItem

class SkeletonItem(
    val amount: Int,
    val skeletonType: SkeletonType = SkeletonType.ICON_TILE,
) : DiffItem {
    // only the amount of skeleton rows decides equality
    override fun equals(other: Any?): Boolean = other is SkeletonItem && other.amount == amount

    /**
     * Two items with the same amount count as the same entry even when their skeletonType differs.
     */
    override fun isItemTheSame(other: Any?): Boolean = (other as SkeletonItem).amount == this.amount
}
