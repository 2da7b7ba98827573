/*
 * List row holding recurring transactions plus header, footer and empty-state flags; it overrides
 * transactionType and redefines item identity and equality.
 */
package de.talrato.c24.insights.pages.recurringTransactions.delegates

import de.talrato.c24.account.pages.savingsRules.selection.screen.haveSameElements
import de.talrato.c24.base.data.contract.RecurringTransactionData
import de.talrato.c24.insights.data.contracts.data.RecurringTransactionType

class RecurringTransactionsDelegateData(
    val recurringTransactions: List<RecurringTransactionData>,
    val showHeader: Boolean = false,
    val showFooter: Boolean = false,
    val showEmptyState: Boolean = false,
    override val transactionType: RecurringTransactionType? = null
) : RecurringTransactionItem() {
    /**
     * Every candidate, of any type, is treated as the same item.
     */
    override fun isItemTheSame(other: Any?): Boolean = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RecurringTransactionsDelegateData

        // Only the transaction lists are compared, via haveSameElements; the flags and
        // transactionType are ignored, so two rows that differ only in showHeader are equal.
        return recurringTransactions.haveSameElements(other.recurringTransactions)
    }

    override fun hashCode(): Int {
        return recurringTransactions.hashCode()
    }
}
