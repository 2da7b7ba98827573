/*
 * Screen view model for the all-transactions page. It wires four component models (filter, list,
 * account/pocket choice, planned transactions) and the discreet-mode setting into one combined
 * flow, which is mapped to adapter items. Paging updates from the transactions repository are
 * folded into one mutable PagingState and reposted through LiveData. Lifecycle callbacks drive the
 * work: onCreate initialises the component models and then starts the search load, and onResumed
 * refreshes the seen state and the summary. Helper job and action classes receive this instance
 * and reach its state through the internal members and aliases.
 */
package de.talrato.c24.pages.banking.allTransactions.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.nullIfBlank
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.data.PagingState
import de.talrato.c24.base.data.Pagination
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.discreetMode.LocalSettingsHolder
import de.talrato.c24.base.data.hints.HintsStore
import de.talrato.c24.base.data.messagecenter.repository.MessageCenterRepository
import de.talrato.c24.base.data.sso.SsoAuthRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.navigation.launchInApplicationScope
import de.talrato.c24.base.pages.PageViewModel
import de.talrato.c24.base.pages.notificationcenter.usecases.NotificationCounterUseCase
import de.talrato.c24.base.usecases.BankAccountsFlowUseCase
import de.talrato.c24.base.usecases.ChattySessionUseCase
import de.talrato.c24.base.usecases.MultiStepProcessFinishedUseCase
import de.talrato.c24.base.usecases.transaction.AccountTransactionsUseCase
import de.talrato.c24.base.usecases.user.UserPictureRequestUseCase
import de.talrato.c24.base.util.DeepLinkLauncher
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.pages.banking.allTransactions.BankingAllTransactionsFragmentArgs
import de.talrato.c24.pages.banking.allTransactions.BankingAllTransactionsTextHolder
import de.talrato.c24.pages.banking.allTransactions.componentmodels.AccountPocketFlowModel
import de.talrato.c24.pages.banking.allTransactions.componentmodels.AllTransactionsViewModel as AllTransactionFilterComponentModel
import de.talrato.c24.pages.banking.allTransactions.componentmodels.AllTransactionsComponentModel
import de.talrato.c24.pages.banking.allTransactions.componentmodels.PlannedTransactionsViewModel
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.banking.BankingProviderStatus
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.usecases.BankAccountsFlowUseCase.Companion.createAccountsFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Most constructor dependencies go straight to PageViewModel; the component models, account
 * repository and text holder are kept as properties so job and action classes can use them.
 */
class AllTransactionsViewModel(
    app: Application,
    localSettingsRepository: AccountStateHolder,
    intentUtil: FileShareHelper,
    navigationDelegate: AppNavigator,
    messageCenterRepository: MessageCenterRepository,
    hintsRepository: HintsStore,
    getTransactionPaginationStateUseCase: AccountTransactionsUseCase,
    ssoConnectionHandler: SsoAuthRepository,
    check24AppDirectionHelper: DeepLinkLauncher,
    isChattySessionActiveUseCase: ChattySessionUseCase,
    getFinApiStatusUseCase: BankAccountsFlowUseCase,
    getDiscreetModeEnabledUseCase: LocalSettingsHolder,
    getUnopenedNotificationsCountUseCase: NotificationCounterUseCase,
    getUserPictureDataFlowUseCase: UserPictureRequestUseCase,
    val allTransactionFilterComponentModel: AllTransactionFilterComponentModel,
    val allTransactionsListComponentModel: AllTransactionsComponentModel,
    allTransactionAccountComponentModel: AccountPocketFlowModel,
    val plannedTransactionsComponentModel: PlannedTransactionsViewModel,
    private val helpCenterNavigationHelper: ContactBottomSheetNavigator,
    val bankAccountRepository: BankAccountRepository,
    private val dataManager: BankingAllTransactionsTextHolder,
    multiStepProcessFinishedUseCase: MultiStepProcessFinishedUseCase
) : PageViewModel(
    app,
    getUnopenedNotificationsCountUseCase,
    intentUtil,
    localSettingsRepository,
    navigationDelegate,
    messageCenterRepository,
    hintsRepository,
    ssoConnectionHandler,
    check24AppDirectionHelper,
    getUserPictureDataFlowUseCase,
    isChattySessionActiveUseCase,
) {

    // Screen name passed to analytics tracking by the base page.
    override var trackingScreen: String = "allTransactionList"
    // Observers of paginationState receive this same instance, so setValue on it reaches them.
    private val mutablePaginationState = MediatorLiveData<PagingState>()
    val paginationState: MediatorLiveData<PagingState> = mutablePaginationState

    // Has no replay, so an emission made while nothing collects is dropped.
    internal val refreshEvents = MutableSharedFlow<Unit>()

    // A default Channel is a rendezvous channel: send suspends until a receiver takes the route.
    internal val navigationEvents = Channel<String>()

    internal val mutableNotifications = MutableLiveData<ConsumableValue<Unit?>>()

    // Reports the provider as up unless the status explicitly says it is down, e.g. null → true,
    // isUp=true → true, isUp=false → false.
    val finApiStatus = getFinApiStatusUseCase.createAccountsFlow().map { status -> (status as BankingProviderStatus?)?.isUp != false }

    // One PagingState object is mutated by every pagination update and reposted, rather than a new
    // state being built each time.
    private val pagination = PagingState()

    // combine emits only after all five sources have emitted once; after that, any change rebuilds
    // the items with a fresh mapper from the latest values of all five.
    val filterFlow = combine(
        allTransactionsListComponentModel.state,
        allTransactionFilterComponentModel.state,
        allTransactionAccountComponentModel.accountsAndPockets,
        plannedTransactionsComponentModel.state,
        getDiscreetModeEnabledUseCase.isDiscreetModeEnabled(),
    ) { listState, filterState, accounts, plannedState, isDiscreetMode ->
        BankingAllTransactionsStateMapper(this@AllTransactionsViewModel).map(listState, filterState, accounts, plannedState, isDiscreetMode)
    }

    // Both collectors run in viewModelScope and stop when the view model is cleared.
    init {
        // Each repository pagination update is merged into the shared paging state.
        getTransactionPaginationStateUseCase.repository.paginationFlow
            .onEach { pagination -> pagination.applyPagination() }
            .launchIn(viewModelScope)

        // A finished multi-step process triggers a reload of the history.
        multiStepProcessFinishedUseCase.repository.onProcessFinishedFlow
            .onEach { reload() }
            .launchIn(viewModelScope)
    }

    // The JVM name keeps this extension distinct from the internal applyPagination below, which
    // takes the same parameter type.
    @JvmName("applyPaginationUpdate")
    private fun Pagination.applyPagination() {
        // A null more leaves hasReachedEnd unchanged; more=true sets it to false and more=false
        // sets it to true.
        more?.run { pagination.hasReachedEnd = !this }

        // The labelled receiver is needed because inside apply a bare offset would refer to the
        // PagingState's own field.
        pagination.apply {
            offset = this@applyPagination.offset
        }
        // setValue must run on the main thread; posting the same object again still notifies
        // observers.
        mutablePaginationState.setValue(pagination)
    }

    // viewModelScope is already cancelled at this point, so clearing the text holder runs in the
    // application scope.
    override fun onCleared() {
        super.onCleared()
        launchInApplicationScope {
            dataManager.clear()
        }
    }

    override fun onCreate(arguments: Bundle) {
        val screenArguments = BankingAllTransactionsFragmentArgs.fromBundle(arguments)
        // The filter sheet is opened only when the screen was started with the filter-sheet
        // argument.
        if (screenArguments.isFilterSheet) {
            viewModelScope.launchSingleJob { openFilterSheet() }
        }

        // The component models are initialised before the search load below is launched, so they
        // are set up in the same call that starts it.
        allTransactionFilterComponentModel.initializeModel(viewModelScope)
        plannedTransactionsComponentModel.initializeModel(viewModelScope)
        allTransactionsListComponentModel.initializeModel(viewModelScope)
        // initialize search
        viewModelScope.launch { loadSearchResults(screenArguments) }
        // Blank or missing search values send no event; a non-blank value is passed to
        // SendEventJob.
        screenArguments.searchValue?.nullIfBlank()?.let { value ->
            viewModelScope.launch {
                SendEventJob(this@AllTransactionsViewModel, value)()
            }
        }
    }

    // A resume refreshes the seen markers and the planned-transaction summary but does not reload
    // the list.
    override fun onResumed() {
        super.onResumed()
        viewModelScope.launch {
            allTransactionsListComponentModel.refreshSeen()
            allTransactionsListComponentModel.refreshSummaryWithOverview()
        }
    }

    /** The names the fragment, callbacks and jobs use for the component models. */
    val filterComponentModel: AllTransactionFilterComponentModel get() = allTransactionFilterComponentModel
    val listComponentModel: AllTransactionsComponentModel get() = allTransactionsListComponentModel
    val plannedComponentModel: PlannedTransactionsViewModel get() = plannedTransactionsComponentModel
    internal val helpCenterNavigation: ContactBottomSheetNavigator get() = helpCenterNavigationHelper
    internal val itemsBuilder: BankingAllTransactionsTextHolder get() = dataManager

    /** The adapter items built from the latest component states. */
    @Suppress("UNCHECKED_CAST")
    internal val uiState = filterFlow.map { items -> items as List<DiffItem> }

    // Lets helper jobs apply a pagination update through the private extension.
    internal fun applyPagination(pagination: Pagination) = pagination.applyPagination()

    // Refresh requests run in viewModelScope, so they are cancelled if the view model is cleared.
    fun onRefreshData() {
        viewModelScope.launch { AllTransactionsRefreshAction(this@AllTransactionsViewModel)() }
    }

    // Reload on process completion is delegated to RefreshHistoryJob with this view model.
    private suspend fun reload() = RefreshHistoryJob(this)()

    /** The summary refresh of a resume: rechecks whether planned transactions exist; the list is not reloaded. */
    private suspend fun AllTransactionsComponentModel.refreshSummaryWithOverview() = RefreshSummaryJob(this@AllTransactionsViewModel)()

    // Uses the navigator inherited from PageViewModel.
    private fun openFilterSheet() = navigationDelegate.navigateToFilterTransactionsBottomSheet()

    // The search load receives the full fragment arguments, not only the search value.
    private suspend fun loadSearchResults(arguments: BankingAllTransactionsFragmentArgs) =
        LoadSearchResultsJob(this, arguments)()
}
