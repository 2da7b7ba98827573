/*
 * List model for a title card, identified by its string resource id. cornerType is a var from
 * CornerTypeDelegate that defaults to None, so it can be set after construction.
 */
package de.talrato.c24.payment.plannedtransactions.delegates

import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType

data class TitleItemData(
    val titleRes: Int,
    override var cornerType: CornerType = CornerType.None
) : DiffItem, CornerTypeDelegate {
    /**
     * Identity compares titleRes only, so changing the corner type keeps the same item.
     */
    override fun isItemTheSame(other: Any): Boolean =
        titleRes == (other as TitleItemData).titleRes

    override fun toString(): String = "PlannedTransactionTitleData(title=$titleRes, cornerType=$cornerType)"
}
