/*
 * List item for one savings rule row, with a nullable label, content and chip value.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates

import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType

data class TransactionSavingsRuleDetailData(
    val label: String?,
    val content: String?,
    val savingsValue: String?,
    override var cornerType: CornerType = CornerType.None
) : CornerTypeDelegate {
    /**
     * Two rules match by content alone, so two rules whose content is null also count as the same
     * item.
     */
    override fun isItemTheSame(other: Any) = content == (other as TransactionSavingsRuleDetailData).content
}
