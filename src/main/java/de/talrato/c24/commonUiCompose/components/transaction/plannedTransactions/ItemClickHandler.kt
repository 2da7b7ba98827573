/*
 * Wraps a selection callback that takes an identifier into a no-argument action fixed to one
 * planned transaction's identifier.
 */
package de.talrato.c24.commonUiCompose.components.transaction.plannedTransactions

import de.talrato.c24.base.data.transaction.plannedTransaction.PlannedTransactionComposableData

class ItemClickHandler(
    private val onSelect: (String) -> Unit,
    private val transaction: PlannedTransactionComposableData
) : () -> Unit {
    override fun invoke() {
        onSelect(transaction.identifier)
    }
}
