package de.talrato.c24.insights.data.analysis.useCase.recurringtransaction

import de.talrato.c24.insights.data.recurringTransactions.RecurringTransactionsRepository

/**
 * Keeps the repository passed in at construction, private to this class.
 */
class RecurringTransactionsHolder(
    private val recurringTransactionsRepository: RecurringTransactionsRepository
) {
    /** The recurringTransactionsRepository under the name the view models read it by. */
    val repository: RecurringTransactionsRepository get() = recurringTransactionsRepository


}
