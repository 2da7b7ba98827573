/*
 * Wraps a scheduled transaction, a discreet-mode flag and a mutable corner type as a list item.
 * Items count as the same item by transaction id alone, while data-class equality also compares
 * the flag and the corner type.
 */
package de.talrato.c24.base.delegates.transactions

import de.talrato.c24.base.data.banking.scheduledTransaction.ScheduledTransactionEntity
import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType

data class PlannedTransactionData2(
    val transaction: ScheduledTransactionEntity,
    val discreetModeEnabled: Boolean,
    override var cornerType: CornerType = CornerType.None,
    ) : CornerTypeDelegate {

    override fun isItemTheSame(other: Any?): Boolean {
        // A null or any other type makes this cast throw.
        val newItem = other as PlannedTransactionData2
        return transaction.id == newItem.transaction.id
    }

    override fun toString(): String =
        "PlannedTransactionData(transaction=$transaction, discreetModeEnabled=$discreetModeEnabled, cornerType=$cornerType)"

}
