/*
 * Drives the transactions page of a financial category: onCreate starts a job that prepares the
 * page, and refreshTransactions reloads the category from the repository. Each load step rewrites
 * the shared transactionState through copy(), maps it to list items with the state mapper and
 * posts them to the transactions LiveData. The loading flag, refresh events, retry events and
 * search query are exposed as read-only flows over mutable ones. transactionState must be set
 * before any refresh runs, or reading it throws.
 */
package de.talrato.c24.insights.pages.verticals.base.transactions.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.ComparisonDataSource
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.util.StateCombiner
import de.talrato.c24.base.util.timespan.TimeSpanFactory
import de.talrato.c24.insights.data.InsightsDataSource
import de.talrato.c24.insights.pages.verticals.base.transactions.FinancialCategoryStateMapper
import de.talrato.c24.insights.pages.verticals.base.transactions.FinancialCategoryTransactionsFragmentArgs
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class FinancialCategoryTransactionsViewModel(
    app: Application,
    internal val dataManager: FinancialCategoryStateMapper,
    internal val financialDataRepository: InsightsDataSource,
    internal val localSettingsRepository: AccountStateHolder,
    internal val comparisonIntentHandler: ComparisonDataSource,
    calendarProvider: DateProvider
) : BasePageViewModel(app) {

    /**
     * Built on first read from the date at that moment and then kept for the view model's life, so
     * every load asks for the same range.
     */
    val calendarTimeSpan = lazy {
        TimeSpanFactory.customRange(calendarProvider.currentDate)
    }

    private val networkStateCombiner = StateCombiner()

    var screenTracking: ScreenTracking? = null

    /**
     * Category ids passed to the repository when transactions are requested.
     */
    internal var categoryIdList: List<Int>? = null

    /**
     * Contains screen's state: currently which data we have, is there a loading in
     * progress etc.
     */
    internal lateinit var transactionState:
        FinancialCategoryTransactionsState

    internal val mutableLoadingState = MediatorLiveData<String>()
    val loadingState = mutableLoadingState as LiveData<String>

    private lateinit var savedStateHandle: SavedStateHandle

    private var loadJob: Job? = null

    private val _refreshEvents = MutableSharedFlow<Unit>()
    val refreshEventsFlow = _refreshEvents.asSharedFlow()

    internal val mutableTransactions = MediatorLiveData<List<Any>>()
    val transactions = mutableTransactions as LiveData<List<Any>>

    /** The category's transactions as the repository reports them; set when the page is created. */
    internal lateinit var liveTransactions: LiveData<*>

    var averageBalance: Double? = null

    /**
     * Starts empty; searchText is a separate field and nothing here keeps the two in step.
     */
    internal val searchQueryState = MutableStateFlow("")
    val searchQuery = searchQueryState.asStateFlow()

    internal val retryEvents = MutableSharedFlow<Boolean>()
    val retryEventsFlow = retryEvents.asSharedFlow()

    /**
     * Backs isLoading: refreshTransactions sets it true when a load starts and false when it ends,
     * and setLoading writes it directly.
     */
    private val hasContent = MutableStateFlow(false)
    val isLoading = hasContent.asSharedFlow()

    var searchText = ""

    fun setLoading(loading: Boolean) {
        hasContent.value = loading
    }

    fun updateTrackingScreen(
        reSetTrackingScreen: Boolean = false,
        onlySubCategoryClickCall: Boolean = false
    ) {
        // Does nothing when screenTracking is null or both flags are false; reSetTrackingScreen
        // wins when both are true.
        screenTracking?.let { trackId ->
            if (reSetTrackingScreen) {
                trackingScreen = trackId.screen
            } else if (onlySubCategoryClickCall) {
                trackId.track(tracker)
            }
        }
    }

    private suspend fun loadTransactions(forceRefresh: Boolean) {
        // Any Throwable from the repository ends as averageState Error; only averageState is
        // touched here, so transactionNetworkState keeps the caller's value.
        try {
            financialDataRepository.refreshTransactions(
                forceRefresh = forceRefresh,
                categoryIdList = categoryIdList,
                calendarTimeSpan.value
            )
        } catch (error: Throwable) {
            transactionState = transactionState.copy(
                averageState = NetworkState.Error
            )
            return
        }
        transactionState = transactionState.copy(
            averageState = NetworkState.None
        )
    }

    private fun publishTransactions() {
        // Maps the whole current state each time, so the list reflects whichever load step ran
        // last.
        mutableTransactions.setValueOnMainThread(dataManager.buildItems(transactionState))
    }

    fun refreshTransactions(forceRefresh: Boolean) {
        // A call made while a load is running is dropped, along with its forceRefresh value.
        if (loadJob?.isActive == true) return

        loadJob = viewModelScope.launch {
            hasContent.emit(true)

            // All three states become IsLoading and are published before the request, so the list
            // shows its loading form during the call.
            transactionState = transactionState.copy(
                transactionNetworkState = NetworkState.IsLoading,
                pageNetworkState = NetworkState.IsLoading,
                averageState = NetworkState.IsLoading,
            )
            publishTransactions()

            /**
             * Refresh transactions for the category ids and publish them.
             */
            loadTransactions(forceRefresh = forceRefresh)
            publishTransactions()

            // Only these two states feed the page state; since loadTransactions leaves
            // transactionNetworkState alone, it still holds the IsLoading set above.
            val allNetworkState = listOf(
                transactionState.averageState,
                transactionState.transactionNetworkState
            )

            /**
             * The state of screen is combined with individual network states.
             */
            transactionState = transactionState.copy(
                transactionNetworkState = transactionState.transactionNetworkState,
                pageNetworkState = networkStateCombiner.combineStates(allNetworkState.toTypedArray()),
                averageState = transactionState.averageState
            )
            // The shared flow has no replay, so this event reaches only collectors active when it
            // is emitted.
            if (transactionState.pageNetworkState.isLoading()) {
                _refreshEvents.emit(Unit)
            }
            hasContent.emit(false)
            publishTransactions()
        }
    }

    override fun onCreate(bundle: Bundle) {
        logInfo("Entering VerticalTransaction view")
        // Arguments are read from the bundle before the job starts and are handed to it together
        // with this view model.
        val fragmentArgs = FinancialCategoryTransactionsFragmentArgs.fromBundle(bundle)
        // Builds the state from the arguments, wires the repository sources and starts the load.
        viewModelScope.launch(block = LoadTransactionsJob(this, fragmentArgs))
    }
}
