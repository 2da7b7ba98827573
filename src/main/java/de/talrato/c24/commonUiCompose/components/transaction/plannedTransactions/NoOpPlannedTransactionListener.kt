/*
 * Implements PlannedTransactionActions with empty bodies, so item checks and dismissals are
 * ignored.
 */
package de.talrato.c24.commonUiCompose.components.transaction.plannedTransactions

internal class NoOpPlannedTransactionListener : PlannedTransactionActions {
    override fun onItemChecked(
        identifier: String,
        checked: Boolean
    ) {
        // No op
    }

    override fun onDismiss() {
        // No op
    }
}
