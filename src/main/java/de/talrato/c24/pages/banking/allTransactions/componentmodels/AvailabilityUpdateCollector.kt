/*
 * Checks whether planned transactions are coming up and syncs scheduled transactions only when
 * they are. It then writes that flag into the view model's state.
 */
package de.talrato.c24.pages.banking.allTransactions.componentmodels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class AvailabilityUpdateCollector(private val viewModel: PlannedTransactionsViewModel) {

    suspend operator fun invoke(viewModelScope: CoroutineScope) {
        val arePlannedTransactionShown = viewModel.isAnyScheduledTransactionsExistingUseCase.hasUpcomingPlannedTransactions()
        if (arePlannedTransactionShown) {
            viewModel.requestScheduledTransactionsUseCase.syncTransactions(5)
        }
        // The flag is written even when it is false, and only after any sync has finished.
        viewModel.mutableState.update {
            it.copy(
                arePlannedTransactionShown = arePlannedTransactionShown
            )
        }
    }
}
