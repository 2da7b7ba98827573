/*
 * Holds one draft contract row; the factory maps its flags onto the card renderer, and
 * transactionType exposes the optional type.
 */
package de.talrato.c24.insights.pages.recurringTransactions.delegates

import de.talrato.c24.base.data.contract.RecurringTransactionData
import de.talrato.c24.insights.data.contracts.data.RecurringTransactionType

class ContractDraftDelegateData(
    val contract: RecurringTransactionData? = null,
    val showAmount: Boolean = false,
    val showDetails: Boolean = false,
    val showHeader: Boolean = false,
    val hasPadding: Boolean = true,
    private val recurringType: RecurringTransactionType? = null,
) : RecurringTransactionItem() {
    /**
     * Compares only contract and showDetails, so items that differ only in other flags count as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ContractDraftDelegateData
        return contract == other.contract && showDetails == other.showDetails
    }

    override fun hashCode(): Int {
        return contract?.hashCode() ?: 0
    }

    /**
     * Any other draft or null counts as the same item; a non-null object of another class throws
     * ClassCastException.
     */
    override fun isItemTheSame(other: Any?): Boolean {
        other as ContractDraftDelegateData?
        return true
    }

    override val transactionType: RecurringTransactionType? get() = recurringType
}
