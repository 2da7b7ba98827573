/*
 * Data for a label and content detail row with an optional icon code; the row's icon is hidden
 * when iconCode is null.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates

import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType

data class TransactionDetailData(
    val label: String?,
    val content: String?,
    val iconCode: String? = null,
    override var cornerType: CornerType = CornerType.None,
) : CornerTypeDelegate {

    /**
     * Identity uses content only, so rows with equal content but different labels match.
     */
    override fun isItemTheSame(otherItem: Any): Boolean {
        val other = otherItem as TransactionDetailData
        return content == other.content
    }
}
