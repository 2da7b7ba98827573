package de.talrato.c24.base.usecases.transaction

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateLenient
import de.talrato.c24.base.data.banking.directdebit.data.DirectDebitTransactionRepository
import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionRepository
import de.talrato.c24.base.data.time.TimeProvider

class HasPlannedTransactionsUseCase(
    private val plannedTransactionsRepository: PlannedTransactionRepository,
    private val directDebitTransactionRepository: DirectDebitTransactionRepository,
    private val timeSynchronizer: TimeProvider,
) {

    /**
     * Checks the cached planned results, then the local direct debit count, then a fetched page;
     * the first hit decides.
     */
    suspend fun hasUpcomingPlannedTransactions(): Boolean {
        val upcomingPlannedTransactions = plannedTransactionsRepository.getAllPlannedTransactions().value.orEmpty()

        // A non-empty cache decides alone; the later checks run only when it is empty.
        if (upcomingPlannedTransactions.isNotEmpty()) {
                // If value is not null and has list, check further conditions:
                // an entry without next execution date, or one executing after now, counts as upcoming
                val hasUpcomingExecution = upcomingPlannedTransactions.any {
                    // An unparseable date counts as not upcoming; a missing date counts as
                    // upcoming.
                    it.nextExecutionDate?.let { nextExecutionDate ->
                        nextExecutionDate.parseDateLenient()?.after(timeSynchronizer.now().time) ?: false
                    } ?: true
                }
                return hasUpcomingExecution
        }

        // Stored direct debits return true before any page is fetched.
        if (directDebitTransactionRepository.hasPlannedTransactions()) return true

        // A null response, or both lists null or empty, falls through to false.
        plannedTransactionsRepository.fetchTransactionsPage()?.let { response ->
            if (!response.directDebits.isNullOrEmpty() || !response.standingOrders.isNullOrEmpty()) {
                return true
            }
        }

        return false
    }
}
