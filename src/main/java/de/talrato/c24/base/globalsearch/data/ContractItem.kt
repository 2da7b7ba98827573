/*
 * Wraps one recurring transaction as a contract search hit, printed with a Contract prefix.
 */
package de.talrato.c24.base.globalsearch.data

import de.talrato.c24.base.data.contract.RecurringTransactionData

data class ContractItem(
    val recurringTransactionData: RecurringTransactionData,
) : GlobalSearchItem() {

    override fun toString(): String = "Contract(recurringTransactionData=$recurringTransactionData)"
}
