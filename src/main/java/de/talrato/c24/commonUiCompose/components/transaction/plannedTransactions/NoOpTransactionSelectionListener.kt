/*
 * Implements PlannedTransactionActions with empty bodies, serving as the do-nothing listener for
 * PlannedTransactionPreview.
 */
package de.talrato.c24.commonUiCompose.components.transaction.plannedTransactions

internal class NoOpTransactionSelectionListener : PlannedTransactionActions {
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
