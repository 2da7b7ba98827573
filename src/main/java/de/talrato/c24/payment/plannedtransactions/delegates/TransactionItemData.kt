/*
 * List model for one planned transaction row. It carries the entity, display flags, subtitle text
 * and a mutable corner type, which TransactionBindAction and TransactionDelegateInit read.
 */
package de.talrato.c24.payment.plannedtransactions.delegates

import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionEntity
import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType

data class TransactionItemData(
    val transaction: PlannedTransactionEntity,
    val discreetModeEnabled: Boolean,
    val isScheduledTransfer: Boolean,
    val subtitle: String,
    override var cornerType: CornerType = CornerType.None
) : DiffItem, CornerTypeDelegate {
    /**
     * Diff identity is the transaction id alone, so a change to any other field counts as the same
     * item. Other must be a TransactionItemData, or the cast throws.
     */
    override fun isItemTheSame(other: Any): Boolean =
        transaction.id == (other as TransactionItemData).transaction.id

    override fun toString(): String =
        "PlannedTransactionTransactionData(transaction=$transaction, discreetModeEnabled=$discreetModeEnabled, " +
            "isScheduledTransfer=$isScheduledTransfer, subtitle=$subtitle, cornerType=$cornerType)"
}
