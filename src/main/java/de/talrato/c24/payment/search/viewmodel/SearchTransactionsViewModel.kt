/*
 * Runs a transaction search screen on one shared, mutable set of state: searchViewState,
 * paginationState and searchParams. The init block subscribes to repository flows, LiveData
 * sources and the shared filter store, and almost every trigger calls loadTransactions. That
 * method waits, marks loading, clears the list when asked, then either starts an initial load or
 * runs a query-and-filter search. Results reach the UI when the SearchItemsBuilder turns the view
 * state into the item list in loadingStateData. Page offsets go to paginationData. onCreate has to
 * assign searchTransactionData before any load gets past its delay, because both search branches
 * read it.
 */
package de.talrato.c24.payment.search.viewmodel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.observeWithSource
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.data.PagingState
import de.talrato.c24.base.data.Pagination
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.data.search.SearchAccountType
import de.talrato.c24.base.data.search.SearchEntryPoint
import de.talrato.c24.base.data.search.SearchTransactionData
import de.talrato.c24.base.data.transaction.TransactionRepository
import de.talrato.c24.base.data.transaction.TransactionWithCategory
import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.transaction.AccountTransactionsUseCase
import de.talrato.c24.base.usecases.transaction.TransactionSaver
import de.talrato.c24.payment.search.SearchTransactionFragmentArgsFactory
import de.talrato.c24.payment.search.bottomSheet.sharedManager.SearchBottomSheetManager
import de.talrato.c24.payment.search.bottomSheet.sharedManager.filterState
import de.talrato.c24.payment.search.data.FilterState
import de.talrato.c24.payment.search.data.SearchTransactionState
import de.talrato.c24.payment.search.datamanager.SearchItemsBuilder
import de.talrato.c24.payment.search.usecase.RequestSearchTransactionUseCase
import de.talrato.c24.payment.search.usecase.TransactionKoinComponent
import de.talrato.c24.payment.search.usecase.TransactionSearchUseCase

import java.util.concurrent.CancellationException

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SearchTransactionsViewModel(
  app: Application,
  val localSettingsRepository: AccountStateHolder,
  val bankAccountRepository: BankAccountRepository,
  val pocketRepository: PocketRepository,
  val transactionRepository: TransactionRepository,
  private val dataManager: SearchItemsBuilder,
  val navigationDelegate: AppNavigator,
  private val bottomSheetSharedManger: SearchBottomSheetManager,
  getTransactionPaginationStateUseCase: AccountTransactionsUseCase,
  val saveSeenTransactionsUseCase: TransactionSaver,
  private val requestSearchTransactionUseCase: RequestSearchTransactionUseCase,
  private val prepareInitialTransactionUseCase: TransactionSearchUseCase,
  getTransactionsUseCase: TransactionKoinComponent,
) : BasePageViewModel(app) {

  lateinit var searchTransactionData: SearchTransactionData
  val loadingStateData = MediatorLiveData<List<Any?>>()
  /**
   * Observers get a new list only when it differs by equals from the previous one, so rebuilding
   * identical items does not redraw.
   */
  val uiStateData: LiveData<List<Any?>> = loadingStateData.distinctUntilChanged()
  private val paginationData = MediatorLiveData<PagingState>()
  /**
   * This is the same object as paginationData, so a source added through paginationStateData feeds
   * the private mediator.
   */
  val paginationStateData = paginationData

  val isLoadingData = MutableLiveData<ConsumableValue<Unit>>()
  val errorData = MutableLiveData<ConsumableValue<Unit>>()
  val successData = MutableLiveData<ConsumableValue<Boolean>>()
  val emptyData = MutableLiveData<ConsumableValue<String>>()
  val refreshData = MutableLiveData<Int>()

  var isFirstLoad: Boolean = false
  private val paginationState = PagingState()
  val searchViewState = SearchTransactionState()
  @Suppress("UNCHECKED_CAST")
  val sharedState = bottomSheetSharedManger.getStore() as MutableLiveData<ConsumableValue<FilterState?>>
  var searchParams = FilterState()
  val bottomSheetSharedManager: SearchBottomSheetManager get() = bottomSheetSharedManger


  init {
    // Every branch below reloads with resetExisting true, so each trigger drops the loaded list
    // and restarts from offset 0.
    getTransactionPaginationStateUseCase.repository.paginationFlow
      .onEach { uiState ->
        // A page loaded from offset 0 means the list restarted.
        if (uiState.offset == 0) {
          loadTransactions(
            searchQuery = searchViewState.searchQuery,
            skipNetwork = false,
            resetExisting = true,
          )
        }
      }
      .launchIn(viewModelScope)
    getTransactionsUseCase.transactionRepository.observeTransactionUpdates()
      .onEach { uiState ->
        // Every transaction update counts as a reset.
        if (uiState.isSuccess) {
          loadTransactions(
            searchQuery = searchViewState.searchQuery,
            skipNetwork = false,
            resetExisting = true,
          )
        }
      }
      .launchIn(viewModelScope)
    // The pages that a text search or a user's filter found are the list while one does.
    requestSearchTransactionUseCase.searchResults.onEach { listRefreshCoroutine(it) }.launchIn(viewModelScope)

    // Called before the filterState collector starts, so the first collected value comes after the
    // reset.
    bottomSheetSharedManger.resetFilters()
    viewModelScope.launch {
      bottomSheetSharedManger.filterState.collect {
        // isFirstLoad goes true only when filters switch from none active to some active, for
        // example from an empty FilterState to one with a category set. Nothing in this class sets
        // it back to false.
        if (!searchParams.hasActiveFilters() && it.hasActiveFilters()) {
          isFirstLoad = true
        }
        searchParams = it
      }
    }
    loadingStateData.observeWithSource(bankAccountRepository.observeBalances()) {
      loadTransactions(
        searchQuery = searchViewState.searchQuery,
        skipNetwork = false,
        resetExisting = true,
        isRefreshing = false,
      )
    }

    loadingStateData.observeWithSource(pocketRepository.pocketSummaryLiveData()) {
      loadTransactions(
        searchQuery = searchViewState.searchQuery,
        skipNetwork = false,
        resetExisting = true,
        isRefreshing = false,
      )
    }

    // Local transaction and pocket-list changes pass skipNetwork true. With a blank query that
    // sends the load to the search branch instead of the initial load.
    loadingStateData.observeWithSource(transactionRepository.getTransactionsLiveData()) {
      loadTransactions(
        searchQuery = searchViewState.searchQuery,
        skipNetwork = true,
        resetExisting = true,
        isRefreshing = false,
      )
    }
    loadingStateData.observeWithSource(pocketRepository.pocketsLiveData()) {
      loadTransactions(
        searchQuery = searchViewState.searchQuery,
        skipNetwork = true,
        resetExisting = true,
        isRefreshing = false,
      )
    }
    // Unlike the other sources, this one is attached to the pagination mediator, not
    // loadingStateData.
    paginationStateData.observeWithSource(pocketRepository.savingsTargetsLiveData()) {
      loadTransactions(
        searchQuery = searchViewState.searchQuery,
        skipNetwork = false,
        resetExisting = true,
        isRefreshing = false,
      )
    }
  }

  private fun loadTransactions(
    offset: Int = 0,
    searchQuery: String,
    skipNetwork: Boolean = false,
    resetExisting: Boolean = false,
    isRefreshing: Boolean = false,
  ) {
    // If the job is cancelled, for example during the delay when a new load starts, the catch
    // posts successData false.
    launchSingleCancellableJob(viewModelScope) {
      try {
        // Debounces rapid query changes
        delay(300L)
        // hasReachedEnd resets on every load, and only applyPagination can set it back to true.
        searchViewState.isSearchTransactionEnabled = true
        paginationState.hasReachedEnd = false
        isLoadingData.value = ConsumableValue(Unit)
        searchViewState.isPagination = isRefreshing
        searchViewState.networkState = NetworkState.IsLoading
        // The first refresh runs while networkState is IsLoading. For a normal load it only posts
        // successData true. For a pagination load it publishes the list before any clearing below.
        refreshUiState()

        // Every init trigger passes searchViewState.searchQuery itself, so isSameQuery is true
        // there, and the clear happens only because resetExisting is true.
        val isSameQuery = (searchQuery == searchViewState.searchQuery)

        if (!isSameQuery || resetExisting) {
          searchViewState.searchQuery = searchQuery
          searchViewState.transactions.clear()
        }

        // The initial load runs only when the query is blank, the network is allowed and no filter
        // is active. For example, "" with a date filter, or "" with skipNetwork true, goes to the
        // search branch.
        if (searchQuery.isBlank() && !skipNetwork && !searchParams.hasActiveFilters()) {
          prepareInitialTransactionUseCase.search(
            offset,
            searchTransactionData,
            resetExisting,
          )
          searchViewState.networkState = NetworkState.None
        } else {
          val pagination = requestSearchTransactionUseCase.searchTransactions(
            searchQuery,
            searchParams,
            offset,
            searchTransactionData,
          )

          // A null pagination is treated as a failed search, and the Error state set here makes
          // the later refreshUiState skip publishing.
          if (pagination != null) {
            applyPagination(pagination)
            searchViewState.networkState = NetworkState.None
          } else {
            searchViewState.networkState = NetworkState.Error
          }
        }
        refreshUiState()
      } catch (e: CancellationException) {
        successData.value = ConsumableValue(false)
      }
    }
  }

  /** Searches for query: resetPaging clears the loaded list, isPagination marks a next-page load. */
  fun searchTransactions(offset: Int = 0, query: String, resetPaging: Boolean = false, isPagination: Boolean = false) =
    loadTransactions(offset, query, resetExisting = resetPaging, isRefreshing = isPagination)

  fun refreshUiState() {
    // true only for a non-pagination load still in progress, and false once networkState is None
    // or Error.
    successData.value = ConsumableValue(searchViewState.networkState == NetworkState.IsLoading && !searchViewState.isPagination)

    // Publishes when the load finished (None) or when it is a pagination load. A failed
    // non-pagination load leaves the previous items on screen.
    if (searchViewState.isPagination || searchViewState.networkState == NetworkState.None) {
      publishSearchResults()
    }
  }

  fun publishSearchResults() {
    loadingStateData.value = dataManager.buildItems(searchViewState, searchParams)
  }

  fun applyPagination(pagination: Pagination) {
    // A null `more` leaves hasReachedEnd as it is. For example, more = false sets hasReachedEnd
    // true.
    pagination.more?.let { paginationState.hasReachedEnd = !it }
    paginationState.offset = pagination.offset
    // Posts the same mutable PagingState instance each time, not a copy as mergeTransactions does.
    paginationData.value = paginationState
  }

  fun mergeTransactions(newItems: List<TransactionWithCategory>, reset: Boolean) {
    /**
     * Updates the current transaction state by merging newly loaded items.
     *
     * @param newItems List of transactions to be added.
     * @param reset Indicates whether to clear existing data before merging.
     *
     * Behavior:
     * - If [reset] is true, removes all previously loaded transactions.
     * - Appends the new items to the current list.
     * - Removes duplicate transactions based on their unique `id` to prevent double rendering.
     * - Updates pagination state to reflect the latest total item count and loading status.
     */
    if (reset) {
      searchViewState.transactions.clear()
    }
    searchViewState.transactions.addAll(newItems)

    // distinctBy keeps the first item with each id, so an already loaded item wins over a newly
    // arrived duplicate. Existing [a, b] plus new [b, c] gives [a, b, c], and the posted offset is
    // 3.
    val unique = searchViewState.transactions
      .distinctBy { it.id }

    searchViewState.transactions.clear()
    searchViewState.transactions.addAll(unique)
    paginationState.isLoading = false
    // The offset is the deduplicated list size, not the server offset stored by applyPagination.
    paginationData.value = PagingState(
      isLoading = paginationState.isLoading,
      hasReachedEnd = paginationState.hasReachedEnd,
      lastSuccessfulCount = paginationState.lastSuccessfulCount,
      totalItemCount = paginationState.totalItemCount,
      offset = searchViewState.transactions.size,
    )
  }

  override fun onCreate(arguments: Bundle) {
    searchTransactionData =
      SearchTransactionFragmentArgsFactory.fromBundle(arguments!!).searchTransactionData
    this.setTrackingScreen(TRACKING_PAGE_SEARCH_ONE_ACCOUNT)
    // Publishes the initial pagination state before any load has run.
    paginationData.value = paginationState
    searchViewState.showAccountNames =
      searchTransactionData.searchTransactionEnum == SearchAccountType.ALL_ACCOUNTS
    when (searchTransactionData.entryPoint) {
      SearchEntryPoint.SEARCH ->
        viewModelScope.launch {
          // The SEARCH entry point starts with an empty-string event on emptyData. The FILTER
          // entry point opens the filter bottom sheet instead.
          emptyData.value = ConsumableValue("")
        }

      SearchEntryPoint.FILTER ->
        launchSingleJob(viewModelScope) {
          navigationDelegate.navigateToFilterTransactionsBottomSheet()
        }
    }
    viewModelScope.launch {
      // collectLatest drops the handling of an older emission when a newer header list arrives.
      transactionRepository.observeTransactionHeaders()
        .collectLatest { accountsToday ->
          val hasSeenTransactions = accountsToday.any { it.isNew.not() }
          localSettingsRepository.userSettingsData.value = localSettingsRepository.getUserSettings()
            .copy(hasSeenTransactions = hasSeenTransactions)
        }
    }
  }

  companion object {
    private const val TRACKING_PAGE_SEARCH_ONE_ACCOUNT = "searchOneAccount"
  }
}
