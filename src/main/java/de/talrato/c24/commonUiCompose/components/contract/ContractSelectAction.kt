/*
 * Reports the contract's id to onSelected when invoked. With a null callback the call does
 * nothing.
 */
package de.talrato.c24.commonUiCompose.components.contract

import de.talrato.c24.base.data.contract.RecurringTransactionData

class ContractSelectAction(
    val onSelected: ((String) -> Unit)?, val contract: RecurringTransactionData
) : Function0<Unit> {
    override fun invoke() {
        onSelected?.invoke(contract.contractId)
    }
}
