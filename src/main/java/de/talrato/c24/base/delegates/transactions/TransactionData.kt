/*
 * Row model for one transaction, holding the transaction with subtitle and discreet-mode flags,
 * purpose text, an optional card color and a mutable corner type.
 */
package de.talrato.c24.base.delegates.transactions

import de.talrato.c24.base.data.transaction.TransactionFields
import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType

data class TransactionData(
    val transaction: TransactionFields,
    val showAccountNameInSubtitle: Boolean = false,
    val showCategoryInSubtitle: Boolean = false,
    val discreetModeEnabled: Boolean = false,
    val purpose: String?,
    val showCategoryEditButton: Boolean = false,
    val cardBackgroundColor: Int? = null,
    override var cornerType: CornerType = CornerType.None,
) : CornerTypeDelegate {
    /**
     * Throws ClassCastException if other is not a TransactionData. Example: items with different
     * ids but both counterparts "X" count as the same row. A null or empty counterpart never
     * matches, so equal ids alone decide.
     */
    override fun isItemTheSame(other: Any): Boolean = (other as TransactionData).let {
        // Match by "id", or by "counterpart" if it is not empty
        (
            transaction.id == it.transaction.id
            ) || (
            !transaction.counterpart.isNullOrEmpty() &&
                transaction.counterpart == it.transaction.counterpart
            )
    }
}
