/*
 * Row model for a planned-transaction entry with a mutable corner type. Two items count as the
 * same row when their PlannedTransactionEnum types are equal.
 */
package de.talrato.c24.base.delegates.transactions

import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.base.enums.PlannedTransactionEnum
import de.talrato.c24.commonui.extensions.CornerType

data class PlannedTransactionData(
    val type: PlannedTransactionEnum,
    val isFeatureNotActive: Boolean, // Shows the scheduled transactions label and caret
    override var cornerType: CornerType = CornerType.None,
) : CornerTypeDelegate {

    /**
     * The cast throws ClassCastException for any other class, so only PlannedTransactionData items
     * may be compared.
     */
    override fun isItemTheSame(other: Any): Boolean = type == (other as PlannedTransactionData).type
}
