/*
 * Function object that, when invoked, hands the contractId of its RecurringTransactionData to the
 * stored callback, unchanged.
 */
package de.talrato.c24.insights.pages.recurringTransactions.composables

import de.talrato.c24.base.data.contract.RecurringTransactionData

class ContractFieldClickActionQ(
    private val callback: (String) -> Unit,
    private val option: RecurringTransactionData
) : () -> Unit {

    override fun invoke() {
        callback(option.contractId)
    }
}
