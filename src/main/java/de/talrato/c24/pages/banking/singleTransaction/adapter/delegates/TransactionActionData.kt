/*
 * Holds one action row: its text, drawable resource id, chevron visibility, the
 * SingleTransactionAction it stands for and a mutable corner type.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates

import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType
import de.talrato.c24.pages.banking.singleTransaction.enums.SingleTransactionAction

data class TransactionActionData(
    val content: String,
    val iconId: Int,
    val chevronIsVisible: Boolean = true,
    val actionType: SingleTransactionAction,
    override var cornerType: CornerType = CornerType.None
) : CornerTypeDelegate {
    /**
     * Identity rests on content alone; other must be a TransactionActionData or the cast throws.
     */
    override fun isItemTheSame(other: Any) = (other as TransactionActionData).content == content
}
