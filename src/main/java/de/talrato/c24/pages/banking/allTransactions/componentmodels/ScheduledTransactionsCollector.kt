/*
 * Copies each emitted standing-order list into the view model's state and sets the fetched flag,
 * so an empty list differs from one not yet read.
 */
package de.talrato.c24.pages.banking.allTransactions.componentmodels

import de.talrato.c24.base.data.banking.scheduledTransaction.ScheduledTransactionEntity
import kotlinx.coroutines.flow.update

internal class ScheduledTransactionsCollector(private val viewModel: PlannedTransactionsViewModel) {

    suspend operator fun invoke(scheduledTransactions: List<ScheduledTransactionEntity>) {
        viewModel.mutableState.update { currentState ->
            currentState.copy(
                scheduledTransactionsFetchedFromDb = true,
                scheduledTransactions = scheduledTransactions,
            )
        }
    }
}
