/*
 * Keeps the all-transactions list state and reloads it whenever the search query, the filter or
 * the sync state changes. Filter events from the event bus go to onEvent. onEvent marks the shown
 * transactions as seen and then calls loadTransactions, which asks the search use case for a page.
 * The results come back through searchResults and are merged into mutableState by
 * TransactionDedupeCollector. mutableState, currentQuery and filterData are shared by every reload
 * path, so the refresh methods repeat the last search. initializeModel must run with a scope
 * before any list, search result or bus event reaches the state.
 */
package de.talrato.c24.pages.banking.allTransactions.componentmodels

import de.talrato.c24.base.component.ComponentEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import de.talrato.c24.base.component.ComponentEventBus
import de.talrato.c24.base.data.Pagination
import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.base.pages.BasePage
import de.talrato.c24.base.usecases.ProviderStatusRefreshUseCase
import de.talrato.c24.base.usecases.transaction.TransactionAccessor
import de.talrato.c24.base.usecases.transaction.TransactionSaver
import de.talrato.c24.base.usecases.transaction.TransactionUseCase
import de.talrato.c24.multibanking.base.data.repository.UserProcessRepository
import de.talrato.c24.pages.banking.allTransactions.data.TransactionsComponentState
import de.talrato.c24.payment.search.data.FilterState
import de.talrato.c24.payment.search.usecase.RequestSearchTransactionUseCase
import de.talrato.c24.payment.search.usecase.TransactionKoinComponent
import de.talrato.c24.usecase.TransactionQueryUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class AllTransactionsComponentModel(
    val requestSearchTransactionUseCase: RequestSearchTransactionUseCase,
    val getAllTransactionsUseCase: TransactionQueryUseCase,
    val requestScheduledTransactionsUseCase: TransactionUseCase,
    val requestFinApiStatusUseCase: ProviderStatusRefreshUseCase,
    val userProcessRepository: UserProcessRepository,
    val getTransactionsUseCase: TransactionKoinComponent,
    val saveSeenTransactionsUseCase: TransactionSaver,
    val eventProvider: ComponentEventBus,
    val saveSeenTransactionReferenceDateUseCase: TransactionAccessor,
) : BasePage() {
    /**
     * Written here and also by the collectors started in initializeModel, such as
     * TransactionDedupeCollector; outside readers get the read-only state view.
     */
    val mutableState = MutableStateFlow(TransactionsComponentState())
    val state: StateFlow<TransactionsComponentState> = mutableState

    /**
     * A MutableSharedFlow built with no arguments has no replay and no buffer, so emit suspends
     * until every current subscriber has taken the value, and it is lost if nobody collects.
     */
    internal val refreshRequests = MutableSharedFlow<Unit>()
    val refreshEvents: SharedFlow<Unit> = refreshRequests

    /**
     * Holds the last query sent to the search; refresh, refreshFinApiStatus and syncAndReload
     * reuse it.
     */
    internal var currentQuery = ""

    /**
     * Holds the last filter applied, for the same reuse by the refresh methods.
     */
    internal var filterData: FilterState = FilterState()

    suspend fun onEvent(event: ComponentEvent) {
        when(event) {
            is FilterSearchEvent -> {
                // Compares by equals, so an event carrying the same filter and query as before
                // triggers no second load and no seen-marking.
                if (filterData != event.filterState || currentQuery != event.searchQuery) {
                    // The stored filter is a new FilterState built from the event's fields, while
                    // loadTransactions below receives event.filterState itself.
                    this.filterData = FilterState(
                        moreFiltersExpanded = event.filterState.moreFiltersExpanded,
                        selectedDateFilter = event.filterState.selectedDateFilter,
                        appliedDateFilter = event.filterState.appliedDateFilter,
                        selectedTransactionTypeFilter = event.filterState.selectedTransactionTypeFilter,
                        appliedTransactionTypeFilter = event.filterState.appliedTransactionTypeFilter,
                        customTimeRangeData = event.filterState.customTimeRangeData,
                        selectedDateText = event.filterState.selectedDateText,
                        selectedTransactionTypeText = event.filterState.selectedTransactionTypeText,
                        selectedFilterApplied = event.filterState.selectedFilterApplied,
                        localFilterChanged = event.filterState.localFilterChanged,
                        wasAnyFilterChangedByUser = event.filterState.wasAnyFilterChangedByUser,
                        localFilterInitial = event.filterState.localFilterInitial,
                        localFilterState = event.filterState.localFilterState
                    )
                    currentQuery = event.searchQuery
                    // Runs before the reload so that the ids saved as seen are those of the list
                    // the user was looking at.
                    markTransactionsSeen()
                    loadTransactions(query = event.searchQuery, filterState = event.filterState)
                }
            }
        }

    }

    /**
     * With skipRequest false it emits a refresh event and sets transactionsToBeCleared, so the
     * next search result replaces the list. With skipRequest true, as in syncAndReload, new
     * results are merged into the existing list instead.
     */
    suspend fun loadTransactions(
        offset: Int = 0,
        query: String = "",
        skipRequest: Boolean = false,
        filterState: FilterState
    ) {
        if (!skipRequest) {
            refreshRequests.emit(Unit)
        }

        mutableState.update {
            it.copy(
                transactionsToBeCleared = !skipRequest,
                pagingState = it.pagingState.apply { hasReachedEnd = false },
                isLoadingFirstPage = !skipRequest,
                networkState = NetworkState.IsLoading
            )
        }

        // A null result is the only failure signal this method checks, and it becomes
        // NetworkState.Error below.
        val pagination = requestSearchTransactionUseCase.searchTransactions(query, filterState, offset, null)

        currentQuery = query

        // Only pagination and networkState are set here; the transactions themselves arrive
        // separately through searchResults.
        mutableState.update {
            it.copy(
                pagination = pagination,
                networkState = if (pagination != null) NetworkState.None else NetworkState.Error
            )
        }
    }

    /**
     * Marks the current loaded transactions as "seen" by the user.
     */
    internal suspend fun markTransactionsSeen() =
        saveSeenTransactionsUseCase.saveTransactions(
            transactionsIds = mutableState.value.transactions.map { it.id }
        )

    /**
     * Syncs first, then refreshes the provider status, then reloads from offset 0 with the stored
     * query and filter. removeSkippedFlag runs only after the reload returns, so an exception
     * earlier leaves the flag in place.
     */
    suspend fun refreshFinApiStatus() {
        mutableState.update {
            it.copy(networkState = NetworkState.IsLoading)
        }
        requestScheduledTransactionsUseCase.syncTransactions(5)
        requestFinApiStatusUseCase.checkAndRefreshProviderStatus()
        // Reloads from offset 0 with the stored query and filter.
        loadTransactions(query = currentQuery, filterState = filterData)
        userProcessRepository.removeSkippedFlag()
    }

    /**
     * Keeps the current offset and passes skipRequest as true, so the list is not cleared and no
     * refresh event is emitted. The reloaded page is merged into what is already shown.
     */
    suspend fun syncAndReload() {
        mutableState.update {
            it.copy(
                pagingState = it.pagingState.apply { isLoading = true },
                networkState = NetworkState.IsLoading
            )
        }
        requestScheduledTransactionsUseCase.syncTransactions(5)
        requestFinApiStatusUseCase.checkAndRefreshProviderStatus()
        loadTransactions(
            offset = state.value.pagingState.offset,
            query = currentQuery,
            skipRequest = true,
            filterState = filterData
        )
    }

    /**
     * Unlike refreshFinApiStatus, this checks the provider status after the reload, so the reload
     * does not wait for that check.
     */
    suspend fun refresh() {
        mutableState.update {
            it.copy(networkState = NetworkState.IsLoading)
        }
        markTransactionsSeen()
        requestScheduledTransactionsUseCase.syncTransactions(5)
        loadTransactions(query = currentQuery, filterState = filterData)
        requestFinApiStatusUseCase.checkAndRefreshProviderStatus()
    }

    /** Every refresh request of the list, as the screen observes it. */
    val events: SharedFlow<Unit> get() = refreshEvents

    /**
     * Follows the filter and search events of the page, the stored transactions (the list while nothing filters it) and
     * the pages that a search or filter found (the list while one does), and runs the first sync of the list.
     */
    fun initializeModel(scope: CoroutineScope) {
        // Every emission of the stored transactions goes through a TransactionsUpdater built on
        // this model.
        getAllTransactionsUseCase.observeTransactions().onEach(TransactionsUpdater(this)).launchIn(scope)
        // Every search result page is handed to a TransactionDedupeCollector, which merges it into
        // mutableState.
        requestSearchTransactionUseCase.searchResults.onEach(TransactionDedupeCollector(this)::collect).launchIn(scope)
        val onFilterChanges = FilterChangesReference(this)
        // Only bus events that are ComponentEvent instances reach the filter handler; anything
        // else is ignored.
        eventProvider.eventFlow
            .onEach { event -> if (event is ComponentEvent) onFilterChanges(event) }
            .launchIn(scope)
        // The first load runs in its own coroutine, so initializeModel returns at once without
        // waiting for it.
        scope.launch { InitialLoadCoroutine(this@AllTransactionsComponentModel)(this) }
    }

    /**
     * Forwards to onEvent unchanged, so the same duplicate check applies.
     */
    suspend fun onFilterChanges(event: ComponentEvent) = onEvent(event)

    /** Marks the listed transactions as seen, as a detail screen is opened or the page resumes. */
    suspend fun refreshSeen() = markTransactionsSeen()
}
