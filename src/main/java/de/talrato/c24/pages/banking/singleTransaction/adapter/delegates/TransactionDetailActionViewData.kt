/*
 * Row data for an action view: display content, a code shown in the icon text view, and a mutable
 * corner type.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates

import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType

data class TransactionDetailActionViewData(
    val content: String,
    val contentCode: String,
    override var cornerType: CornerType = CornerType.None,
) : CornerTypeDelegate {

    /**
     * Items match on content alone; contentCode plays no part in identity.
     */
    override fun isItemTheSame(otherItem: Any): Boolean {
        val other = otherItem as TransactionDetailActionViewData
        return content == other.content
    }
}
