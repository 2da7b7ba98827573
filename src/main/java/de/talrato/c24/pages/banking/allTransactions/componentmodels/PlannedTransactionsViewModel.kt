/*
 * Keeps the planned-transactions section state in a MutableStateFlow and offers it read-only as
 * state. Call initializeModel with a scope before relying on state: it starts collectors on the
 * standing-order and direct-debit repository flows, each writing only its own fields, and launches
 * AvailabilityUpdateCollector. Those jobs run until the given scope ends.
 */
package de.talrato.c24.pages.banking.allTransactions.componentmodels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import de.talrato.c24.base.data.banking.directdebit.usecase.DirectDebitTransactionUseCase
import de.talrato.c24.base.pages.BasePage
import de.talrato.c24.base.usecases.transaction.HasPlannedTransactionsUseCase
import de.talrato.c24.base.usecases.transaction.TransactionUseCase as RequestScheduledTransactionsUseCase
import de.talrato.c24.pages.banking.allTransactions.data.PlannedTransactionsComponentState
import de.talrato.c24.usecase.TransactionUseCase as GetScheduledTransactionsUseCase
import de.talrato.c24.usecase.TransactionUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class PlannedTransactionsViewModel(
    val plannedTxHeaderSetExpandedUseCase: TransactionUseCase,
    val getScheduledTransactionsUseCase: GetScheduledTransactionsUseCase,
    val requestScheduledTransactionsUseCase: RequestScheduledTransactionsUseCase,
    val getDirectDebitTransactionsUseCase: DirectDebitTransactionUseCase,
    val isAnyScheduledTransactionsExistingUseCase: HasPlannedTransactionsUseCase,
) : BasePage() {

    /**
     * Internal so the collector classes in this module can write to it, while outside callers only
     * read state.
     */
    internal val mutableState = MutableStateFlow(PlannedTransactionsComponentState())
    val state = mutableState as StateFlow<PlannedTransactionsComponentState>

    suspend fun updateScheduledTransactionsExistence() {
        // update retries the copy if another writer changed the value meanwhile, so fields set
        // concurrently by the collectors are not lost.
        mutableState.update { currentState ->
            currentState.copy(
                arePlannedTransactionShown = isAnyScheduledTransactionsExistingUseCase.hasUpcomingPlannedTransactions()
            )
        }
    }

    /**
     * Follows the stored standing orders and direct debits, and checks once whether planned
     * transactions exist.
     */
    fun initializeModel(scope: CoroutineScope) {
        val scheduledCollector = ScheduledTransactionsCollector(this)
        // Each emitted list replaces scheduledTransactions. The Job from launchIn is not kept, so
        // collection stops only when scope is cancelled.
        getScheduledTransactionsUseCase.transactionRepository.observeTransactionsFlow()
            .onEach { scheduledCollector(it) }
            .launchIn(scope)
        val directDebitCollector = DirectDebitTransactionsCollector(this)
        getDirectDebitTransactionsUseCase.directDebitTransactionRepository.observeTransactions()
            .onEach { directDebitCollector(it) }
            .launchIn(scope)
        // The collector gets the launched coroutine's own scope, not the outer one.
        scope.launch { AvailabilityUpdateCollector(this@PlannedTransactionsViewModel)(this) }
    }
}
