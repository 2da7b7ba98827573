/*
 * Backs the interest transactions screen of one account and month. Three combines in init turn the
 * public and private MutableStateFlows into the adapter list, the loading state and the header.
 * onCreate then fills in the account, subscribes to the stored rows and starts the first load.
 * Later loads go through refreshTransactions, which sets and clears the loading and error flags
 * around the use case call, and the combines recompute from those flags. Tapping a transaction
 * that has an id navigates to its detail screen.
 */
package de.talrato.c24.account.pages.interestCenter.accountTransaction.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigator
import de.talrato.c24.account.pages.interestCenter.accountTransaction.InterestCenterAccountTransactionArgs
import de.talrato.c24.account.pages.interestCenter.accountTransaction.dataManager.TransactionDataManager
import de.talrato.c24.account.pages.interestCenter.accountTransaction.useCase.InterestCenterUseCase
import de.talrato.c24.account.pages.interestCenter.accountTransaction.useCase.TransactionsUseCase
import de.talrato.c24.account.pages.interestCenter.data.month.InterestCenterAccount
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.discreetMode.LocalSettingsHolder
import de.talrato.c24.base.data.transaction.TransactionHeaderData
import de.talrato.c24.base.data.transaction.TransactionType
import de.talrato.c24.base.enums.SingleTransactionType
import de.talrato.c24.base.enums.LoadingState
import de.talrato.c24.base.exceptions.network.NetworkException
import de.talrato.c24.base.exceptions.network.NetworkFailureException
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.SingleTransactionEntryPoint
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.PluralStringResources
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The interest transactions of one account in one month. The stored rows, the loading flags and
 * the discreet mode are combined into the adapter list, the loading state and the header.
 */
class InterestCenterAccountTransactionViewModel(
    application: Application,
    val appNavigator: AppNavigator,
    private val transactionsUseCase: TransactionsUseCase,
    private val transactionDataManager: TransactionDataManager,
    private val interestCenterUseCase: InterestCenterUseCase,
    localSettingsHolder: LocalSettingsHolder,
    val pluralStringResources: PluralStringResources,
) : BasePageViewModel(application) {

    /**
     * Another name for the injected data manager; it returns the same instance.
     */
    internal val dataManager: TransactionDataManager
        get() = transactionDataManager

    /**
     * Assigned in onCreate. Until then retry and swipe-to-refresh only log.
     */
    var accountArgs: InterestCenterAccountTransactionArgs? = null

    override var trackingScreen: String = "interestCenterAccountTransactionScreen"

    /**
     * Changes here feed both the adapter list combine and the loading state combine.
     */
    val transactionItems = MutableStateFlow(listOf<Any>())
    val pendingTransactions = MutableStateFlow(listOf<DiffItem>())
    val isRefreshing = MutableStateFlow(false)
    val toolbarTitle = MutableStateFlow("")
    val selectedTransaction = MutableStateFlow<InterestCenterAccountTransactionHeaderState?>(null)
    val showLoading = MutableStateFlow(false)
    val isPlannedVisible = MutableStateFlow(false)
    val sortOption = MutableStateFlow(LoadingState.None)

    /**
     * Starts true so the first computed state shows skeletons before any request has run.
     */
    private val isLoading = MutableStateFlow(true)
    /**
     * Set by refreshTransactions when the use case throws (general error or bad connection); both
     * flags are cleared at the start of each attempt.
     */
    private val hasUnknownError = MutableStateFlow(false)
    private val hasBadConnection = MutableStateFlow(false)
    /**
     * Null until onCreate; the header combine recomputes once it is set.
     */
    private val account = MutableStateFlow<InterestCenterAccount?>(null)

    /**
     * Every collector is launched in viewModelScope, so each one stops when the view model is
     * cleared.
     */
    init {
        val isDiscreetModeEnabled = localSettingsHolder.isDiscreetModeEnabled()

        isDiscreetModeEnabled
            .onEach { SetBlurEnabledContinuation(this)(it) }
            .launchIn(viewModelScope)

        val buildAdapterList = BuildAdapterListContinuation(this)
        // StateFlows always hold a value, so combine emits at once and again after any of the
        // three changes.
        combine(transactionItems, sortOption, isPlannedVisible) { data, loadingState, blurEnabled ->
            buildAdapterList(data, loadingState, blurEnabled)
        }
            .onEach { SetAdapterListContinuation(this)(it) }
            .launchIn(viewModelScope)

        val combineLoadingState = CombineLoadingStateContinuation(this)
        // A change to any one flag, such as isRefreshing going false in refreshTransactions'
        // finally block, recomputes the whole loading state.
        combine(
            transactionItems,
            isLoading,
            hasUnknownError,
            hasBadConnection,
            isRefreshing,
        ) { data, loading, hasError, hasNetworkError, refreshing ->
            combineLoadingState(data, loading, hasError, hasNetworkError, refreshing)
        }
            .onEach { SetLoadingStateContinuation(this)(it) }
            .launchIn(viewModelScope)

        val buildHeaderState = BuildHeaderStateContinuation()
        // The header depends on the account, so before onCreate it is built with a null account.
        combine(isPlannedVisible, account) { blurEnabled, account ->
            buildHeaderState(blurEnabled, account)
        }
            .onEach { SetHeaderStateContinuation(this)(it) }
            .launchIn(viewModelScope)
    }

    override fun onCreate(bundle: Bundle) {
        val navArguments = InterestCenterAccountTransactionArgs.fromBundle(bundle)
        // Setting the account triggers the header combine.
        account.value = navArguments.account
        toolbarTitle.value = navArguments.account.accountName

        // The stored rows arrive through this flow, separately from the request launched below.
        transactionsUseCase.getData(navArguments.account.accountNumber, navArguments.year, navArguments.month)
            .onEach { SetDataListContinuation(this)(it) }
            .launchIn(viewModelScope)

        // The first load runs in its own coroutine, so onCreate does not wait for it to finish.
        viewModelScope.launch { InitialLoadContinuation(navArguments, this@InterestCenterAccountTransactionViewModel)() }

        // Retry and pull-to-refresh read these arguments to reload the same month.
        accountArgs = navArguments
    }

    /**
     * Retry: reloads the same month without the pull-to-refresh indicator.
     */
    suspend fun loadTransactions() = RetryContinuation(this)()

    /**
     * Pull-to-refresh: reloads the same month with the refresh indicator.
     */
    suspend fun reloadTransactions(cancelJobs: Boolean) {
        // Without arguments, no request runs and only a log line is written.
        accountArgs?.let { args ->
            refreshTransactions(args.year, args.month, args.account.accountNumber, cancelJobs)
        } ?: logInfo(this, "[InterestCenterAccountTransactionViewModel] onSwipeToRefresh without args")
    }

    /**
     * refresh controls only the pull-to-refresh indicator; the loading flag is set on every call.
     */
    suspend fun refreshTransactions(year: String, month: String, accountNumber: String, refresh: Boolean) {
        try {
            // The previous attempt's error flags are cleared first, so a retry does not keep
            // showing the old error while it loads.
            hasUnknownError.value = false
            hasBadConnection.value = false
            isLoading.value = true
            if (refresh) {
                isRefreshing.value = true
            }
            // Nothing returned by this call is kept here; only a thrown exception decides which
            // flag is set.
            interestCenterUseCase.loadData(accountNumber, year, month)
        } catch (badConnectionError: NetworkFailureException) {
            logInfo(this, "[InterestCenterAccountTransactionViewModel] BadConnectionException was caught")
            // NetworkFailureException is caught before NetworkException, so if it is a subtype it
            // sets only the connection flag.
            hasBadConnection.value = true
        } catch (unknownError: NetworkException) {
            logInfo(this, "[InterestCenterAccountTransactionViewModel] UnknownNetworkErrorException was caught")
            hasUnknownError.value = true
        } finally {
            // Runs on success, on caught errors and on any other exception, so neither spinner
            // stays on; other exceptions still propagate to the caller.
            isLoading.value = false
            isRefreshing.value = false
        }
    }

    /**
     * A tapped transaction opens its detail screen; without an id nothing opens.
     */
    fun handleTransaction(
        transactionType: TransactionType,
        singleTransactionType: SingleTransactionType?,
        transactionId: String?,
        extras: Navigator.Extras,
        data: TransactionHeaderData?,
        hasShareableContent: Boolean,
    ) {
        transactionId ?: return
        // Opens the detail with the AccountDetails entry point, passing the header data and
        // navigator extras unchanged.
        appNavigator.navigateToSingleTransactionView(
            transactionId,
            transactionType,
            extras,
            SingleTransactionEntryPoint.AccountDetails,
            data,
        )
    }
}
