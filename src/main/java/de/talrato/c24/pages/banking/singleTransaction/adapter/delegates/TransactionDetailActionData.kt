/*
 * List item for an action row with a label, content and an optional icon style; cornerType is a
 * var and can be changed after construction.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates

import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle

data class TransactionDetailActionData(
    val label: String?,
    val content: String?,
    val iconStyle: FontAwesomeStyle? = null,
    override var cornerType: CornerType = CornerType.None,
) : CornerTypeDelegate {

    /**
     * Identity rests on content alone, so two items with equal content but different labels count
     * as the same; the cast requires otherItem to be this type.
     */
    override fun isItemTheSame(otherItem: Any): Boolean {
        val other = otherItem as TransactionDetailActionData
        return content == other.content
    }
}
