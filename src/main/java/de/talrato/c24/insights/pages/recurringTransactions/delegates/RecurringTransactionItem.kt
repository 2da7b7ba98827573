/*
 * Base type for rows of the recurring-transactions list, carrying an optional transaction type
 * that defaults to null.
 */
package de.talrato.c24.insights.pages.recurringTransactions.delegates

import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.insights.data.contracts.data.RecurringTransactionType

abstract class RecurringTransactionItem(
    open val transactionType: RecurringTransactionType? = null
) : DiffItem {
    /**
     * Never matches another row unless a subclass overrides this.
     */
    override fun isItemTheSame(other: Any?): Boolean {
        return false
    }
}
