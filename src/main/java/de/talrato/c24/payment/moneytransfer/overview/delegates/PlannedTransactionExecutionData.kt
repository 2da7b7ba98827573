package de.talrato.c24.payment.moneytransfer.overview.delegates

import de.talrato.c24.base.adapter.DiffItem

data class PlannedTransactionExecutionData(val executionInfo: String?) : DiffItem {
    override fun isItemTheSame(other: Any): Boolean {
        // The cast throws for any other item type, so this may only be called with the same type.
        other as PlannedTransactionExecutionData
        // Any two planned execution items count as the same item
        return true
    }
}
