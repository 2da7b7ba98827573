/*
 * Holds a date header row: a nullable date, a divider flag, an optional dp start margin and
 * background color, and a mutable corner type.
 */
package de.talrato.c24.base.delegates.transactions

import androidx.annotation.ColorRes
import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType
import java.util.Date

data class TransactionHeaderData(
    val date: Date?,
    val showDivider: Boolean,
    val marginStartDp: Int? = null,
    @ColorRes val cardBackgroundColor: Int? = null,
    override var cornerType: CornerType = CornerType.None
) : CornerTypeDelegate {
    /**
     * Rows match by date alone, and casting any other item type fails.
     */
    override fun isItemTheSame(other: Any?): Boolean =
        date == (other as TransactionHeaderData).date
}
