package de.talrato.c24.pages.banking.allTransactions.componentmodels

import de.talrato.c24.base.data.banking.directdebit.data.DirectDebitTransactionEntity
import kotlinx.coroutines.flow.update

/**
 * Direct debit transactions are mapped to scheduled transactions and kept in their own list
 * of the planned transactions state.
 */
internal class DirectDebitTransactionsCollector(private val viewModel: PlannedTransactionsViewModel) {

    suspend operator fun invoke(directDebitItems: List<DirectDebitTransactionEntity>) {
        // Replaces only directDebitTransactions; scheduledTransactions and the fetched flag stay
        // untouched, so this list never marks the state as loaded.
        viewModel.mutableState.update { currentState ->
            currentState.copy(
                directDebitTransactions = directDebitItems.map {
                    it.toScheduledTransaction()
                }
            )
        }
    }
}
