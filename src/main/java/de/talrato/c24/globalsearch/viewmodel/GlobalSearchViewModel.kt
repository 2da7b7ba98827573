/*
 * Backs the global search screen by keeping one screen state that the search sources, the search
 * history, the discreet mode setting and the loading flag all write into. The constructor starts
 * every collector in the view model scope, so the state fills in without any call from the screen.
 * Typed or chosen queries go into a single query flow that is debounced and searched. Screen
 * callbacks from GlobalSearchNavigator turn clicks into tracking, history writes, dialogs, one-off
 * events or navigation through the injected helpers.
 */
package de.talrato.c24.globalsearch.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo
import android.app.Application

import androidx.lifecycle.viewModelScope

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.data.banking.AccountBottomSheetType
import de.talrato.c24.base.data.discreetMode.LocalSettingsHolder
import de.talrato.c24.base.globalsearch.data.AccountItem
import de.talrato.c24.base.globalsearch.data.AccountSearchState
import de.talrato.c24.base.globalsearch.data.GlobalSearchItem
import de.talrato.c24.base.globalsearch.data.GlobalSearchMoreTabFeatureKey
import de.talrato.c24.base.globalsearch.data.SearchState
import de.talrato.c24.base.navigation.AccountNavigator
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.navigation.DeepLinkNavigator
import de.talrato.c24.base.navigation.HomeNavigationHandler
import de.talrato.c24.base.navigation.TransactionDetailNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.accounts.BankAccountFlagChecker
import de.talrato.c24.base.util.PermissionResult
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.globalsearch.composable.HistoryEntryList
import de.talrato.c24.globalsearch.data.GlobalSearchHistoryEntity
import de.talrato.c24.globalsearch.usecase.CombinedFeatureFlow
import de.talrato.c24.globalsearch.usecase.DataSourceHolder
import de.talrato.c24.globalsearch.usecase.DataSourceListHolder
import de.talrato.c24.globalsearch.usecase.GlobalSearchRepositoryWrapper
import de.talrato.c24.globalsearch.usecase.GlobalSearchSources
import de.talrato.c24.globalsearch.usecase.PocketAccountSearch
import de.talrato.c24.globalsearch.usecase.SaveSearchHistoryUseCase

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
public class GlobalSearchViewModel(
    application: Application,
    getGlobalSearchResultUseCase: DataSourceHolder,
    getGlobalSearchHistoryAsFlowUseCase: GlobalSearchRepositoryWrapper,
    doGlobalSearchUseCase: GlobalSearchSources,
    getDiscreetModeEnabledUseCase: LocalSettingsHolder,
    private val textProvider: PluralStringResources,
    internal val addEntryToGlobalSearchHistoryUseCase: SaveSearchHistoryUseCase,
    internal val retryGlobalSearchUseCase: DataSourceListHolder,
    private val updatePocketStateForGlobalSearchUseCase: PocketAccountSearch,
    private val isAccountUnderSeizureUseCase: BankAccountFlagChecker,
    val navigationDelegate: AppNavigator,
    internal val helpCenterNavigationHelper: ContactBottomSheetNavigator,
    internal val transactionNavigationHelper: TransactionDetailNavigator,
    internal val moreTabNavigationHandler: HomeNavigationHandler,
    internal val contractDetailNavigationHelper: DeepLinkNavigator,
    private val accountDetailNavigationHelper: AccountNavigator
) : BasePageViewModel(application), GlobalSearchNavigator {
    /**
     * Internal and mutable so the collectors and click handlers here can change it with update,
     * which applies each change atomically on top of the latest value.
     */
    internal val uiState = MutableStateFlow(GlobalSearchScreenUiState())
    /**
     * Read-only view of uiState for the screen.
     */
    public val state: StateFlow<GlobalSearchScreenUiState> = uiState.asStateFlow()

    /**
     * With no replay and no extra buffer, emit suspends until every current collector has taken
     * the value, and a value emitted while nobody collects is lost.
     */
    private val mutableEvents = MutableSharedFlow<Unit>()
    public val events: SharedFlow<Unit> = mutableEvents.asSharedFlow()

    override var trackingScreen: String = "globalSearch"

    /**
     * Holds the last submitted or chosen query; because it is a StateFlow, setting the same string
     * again emits nothing and starts no new search.
     */
    internal val searchQuery = MutableStateFlow("")

    init {
        // A null history list is shown as an empty history, not left unchanged.
        getGlobalSearchHistoryAsFlowUseCase.globalSearchRepository.getGlobalSearchHistory()
            .onEach(::collectSearchHistoryUseCase)
            .launchIn(viewModelScope)

        // Sources whose results are null are dropped, so only real flows are combined.
        val result = CombinedFeatureFlow(
            getGlobalSearchResultUseCase.dataSources.map { it.results }.filterNotNull().toTypedArray()
        )
        // The combined value is treated as a list of SearchState sections and handed to a new
        // SearchResultsCollector on each emission.
        result.onEach { results -> SearchResultsCollector(this)(results as List<SearchState>) }
            .launchIn(viewModelScope)

        // A query starts a search only after it has stayed unchanged for 300 ms, and mapLatest
        // cancels a search still running when a newer query gets through; typing "a" then "ab"
        // within 300 ms searches only "ab". The initial empty string also passes after 300 ms, so
        // execute("") runs once at start.
        searchQuery.debounce(300L)
            .mapLatest { doGlobalSearchUseCase.execute(it) }
            // rendezvous channel between the latest search and its collector
            .buffer(0)
            .launchIn(viewModelScope)

        getDiscreetModeEnabledUseCase.localSettingsRepository.observeDiscreetMode()
            .onEach(::updateDiscreetModeState)
            .launchIn(viewModelScope)

        // The loading flag of the more-tab handler drives the full-screen loader and is cast to
        // Boolean on each emission.
        moreTabNavigationHandler.isLoading
            .onEach { updateFullScreenLoading(it as Boolean) }
            .launchIn(viewModelScope)
    }

    /**
     * Navigates to account detail unless the item is a disabled pocket; only for a disabled pocket
     * is searchPocketAccounts called, with the items of the first account section in the current
     * results, or null when there is none, and its result decides.
     */
    internal suspend fun handleSearchResultClick(accountSearchState: AccountItem) {
        val pocketData = accountSearchState.pocketIcon
        val accountNumber = accountSearchState.accountNumber
        val accountDetail = pocketData == null ||
            !pocketData.isPocketDisabled ||
            updatePocketStateForGlobalSearchUseCase.searchPocketAccounts(
                accountNumber,
                uiState.value.searchResult.filterIsInstance<AccountSearchState>().firstOrNull()?.items
            )
        if (accountDetail) {
            accountDetailNavigationHelper.navigationToAccountDetail(
                accountNumber,
                accountSearchState.accountType
            )
        }
    }

    /**
     * Replaces the whole history in the state with the entries' historyEntry values, keeping their
     * order.
     */
    private suspend fun collectSearchHistoryUseCase(
        historyList: List<GlobalSearchHistoryEntity>?
    ) = uiState.update { it.copy(history = HistoryEntryList(historyList.orEmpty().map { entry -> entry.historyEntry })) }

    private fun updateDiscreetModeState(state: Boolean) = uiState.update { it.copy(isDiscreetModeEnabled = state) }

    private suspend fun updateFullScreenLoading(state: Boolean) =
        uiState.update { it.copy(isFullScreenLoading = state) }

    // branches follow the declaration order of GlobalSearchMoreTabFeatureKey
    internal suspend fun handleMoreTabFeature(moreTabFeatureKey: GlobalSearchMoreTabFeatureKey) {
        // Dispatch is by ordinal, so reordering or inserting constants in
        // GlobalSearchMoreTabFeatureKey changes which action runs, and any ordinal above 27 does
        // nothing.
        when (moreTabFeatureKey.ordinal) {
            0 -> moreTabNavigationHandler.loadData()
            1 -> moreTabNavigationHandler.clearError()
            2 -> {
                // An account under seizure gets an alert dialog in the state instead of the
                // notifications screen.
                if (isAccountUnderSeizureUseCase.checkFlag()) {
                    uiState.update {
                        it.copy(
                            showDialog = DialogData(
                                title = textProvider.getString(
                                    R.string.shared_account_seizure_alert_title
                                ),
                                message = textProvider.getString(
                                    R.string.shared_account_seizure_alert_message
                                ),
                                positiveButton = textProvider.getString(R.string.dialog_ok)
                            )
                        )
                    }
                } else {
                    moreTabNavigationHandler.openNotifications()
                }
            }

            3 -> moreTabNavigationHandler.refreshBalances()
            4 -> moreTabNavigationHandler.reloadContent()
            5 -> moreTabNavigationHandler.loadFeatures()
            6 -> moreTabNavigationHandler.checkSession()
            7 -> moreTabNavigationHandler.navigateToInterestCenter()
            8 -> moreTabNavigationHandler.onRetry()
            9 -> moreTabNavigationHandler.dismissDialog()
            10 -> moreTabNavigationHandler.changeLogin()
            11 -> moreTabNavigationHandler.syncAccounts()
            12 -> moreTabNavigationHandler.searchGlobally()
            // Sends a one-off event; this suspends until the collectors of events take it.
            13 -> mutableEvents.emit(Unit)
            14 -> moreTabNavigationHandler.triggerRefresh()
            15 -> moreTabNavigationHandler.openSettings()
            16 -> moreTabNavigationHandler.openMenu()
            17 -> moreTabNavigationHandler.openSavings()
            18 -> moreTabNavigationHandler.navigateToFriendReferralOverview()
            19 -> moreTabNavigationHandler.openHelp()
            20 -> moreTabNavigationHandler.openInsurances()
            21 -> moreTabNavigationHandler.openContracts()
            22 -> moreTabNavigationHandler.navigateToContractRecognitionInformation()
            23 -> moreTabNavigationHandler.openFriendReferral()
            24 -> moreTabNavigationHandler.openCheckout()
            25 -> moreTabNavigationHandler.openProfile()
            26 -> moreTabNavigationHandler.openSearch()
            27 -> moreTabNavigationHandler.logout()
            else -> Unit
        }
    }

    override fun onItemClicked(resultItem: GlobalSearchItem) {
        // Each kind of result opens its own screen (an account's through handleSearchResultClick).
        launchSingleJob(viewModelScope) { ItemClickedAction(this@GlobalSearchViewModel, resultItem)() }
    }

    override fun onSearchTermSubmitted(search: String) {
        // Surrounding whitespace is dropped, so "  rent " and "rent" are the same query and the
        // second submit starts no search.
        searchQuery.value = search.trim()
    }

    override fun onBackPressed() {
        navigationDelegate.popBackStackTo()
    }

    override fun onMoreClicked(searchState: SearchState) {
        // Stores the current query text, then opens the full list of the section's kind.
        launchSingleJob(viewModelScope) {
            // The stored entry is the query already in searchQuery, and it is written before the
            // section's list is opened.
            addEntryToGlobalSearchHistoryUseCase(searchQuery.value)
            MoreClickedAction(this@GlobalSearchViewModel, searchState)()
        }
    }

    override fun onActionClicked(globalSearchResultItem: GlobalSearchItem) {
        when (globalSearchResultItem) {
            is AccountItem -> {
                // Picks the tracking label from the account type; a C24Giro counts as a shared
                // account only when it is shared and not owned, so a shared account the user owns
                // is tracked as "optionsGiroAccount".
                val trackingName = when (globalSearchResultItem.accountType) {
                    AccountType.Pocket,
                    AccountType.PocketInterest,
                    AccountType.JointPocket -> "optionsPocket"

                    AccountType.C24Giro ->
                        if (globalSearchResultItem.isShared && !globalSearchResultItem.isOwned) {
                            "optionsSharedAccount"
                        } else {
                            "optionsGiroAccount"
                        }

                    AccountType.C24JoinedGiro -> "optionsJointAccount"
                    else -> "optionsExternalAccount"
                }
                tracker.trackMatomoEvent("globalSearch", "click", trackingName)
                val consentCheck = globalSearchResultItem.consentAction
                // Branches are tried in order, and ownership is not checked here, so any shared
                // C24Giro opens SharedAccount, unlike the tracking label. For MultiBanking,
                // Security and Check24Investment a present consentAction selects
                // ExternalAccountConsent and a null one selects ExternalAccount; every other type
                // also gets ExternalAccount.
                val bottomSheetType: AccountBottomSheetType = when {
                    globalSearchResultItem.accountType == AccountType.Pocket &&
                        !globalSearchResultItem.isShared ->
                        AccountBottomSheetType.Pocket
                    globalSearchResultItem.accountType == AccountType.Pocket &&
                        globalSearchResultItem.isShared ->
                        AccountBottomSheetType.PocketShared
                    globalSearchResultItem.accountType == AccountType.PocketInterest ->
                        AccountBottomSheetType.PocketInterest
                    globalSearchResultItem.accountType == AccountType.JointPocket ->
                        AccountBottomSheetType.JointPocket
                    globalSearchResultItem.accountType == AccountType.C24Giro &&
                        !globalSearchResultItem.isShared ->
                        AccountBottomSheetType.MainAccount
                    globalSearchResultItem.accountType == AccountType.C24Giro &&
                        globalSearchResultItem.isShared ->
                        AccountBottomSheetType.SharedAccount
                    globalSearchResultItem.accountType == AccountType.C24JoinedGiro ->
                        AccountBottomSheetType.JointAccount
                    globalSearchResultItem.accountType == AccountType.MultiBanking &&
                        consentCheck == null ->
                        AccountBottomSheetType.ExternalAccount
                    globalSearchResultItem.accountType == AccountType.MultiBanking &&
                        consentCheck != null ->
                        AccountBottomSheetType.ExternalAccountConsent
                    globalSearchResultItem.accountType == AccountType.Security &&
                        consentCheck == null ->
                        AccountBottomSheetType.ExternalAccount
                    globalSearchResultItem.accountType == AccountType.Security &&
                        consentCheck != null ->
                        AccountBottomSheetType.ExternalAccountConsent
                    globalSearchResultItem.accountType == AccountType.Check24Investment &&
                        consentCheck == null ->
                        AccountBottomSheetType.ExternalAccount
                    globalSearchResultItem.accountType == AccountType.Check24Investment &&
                        consentCheck != null ->
                        AccountBottomSheetType.ExternalAccountConsent
                    else -> AccountBottomSheetType.ExternalAccount
                }
                // The account number is passed both as the first argument and as the last.
                navigationDelegate.navigateToAccountBottomSheet(
                    globalSearchResultItem.accountNumber,
                    bottomSheetType,
                    globalSearchResultItem.name,
                    globalSearchResultItem.accountNumber
                )
            }
            else -> logInfo(
                "[GlobalSearchViewModel] onActionClicked for $globalSearchResultItem "
            )
        }
    }

    /**
     * Passes the permission result on to the more-tab handler's deep link handling in a new
     * coroutine.
     */
    override fun onResultClicked(permissionResult: PermissionResult) {
        viewModelScope.launch { moreTabNavigationHandler.handleDeepLink(permissionResult) }
    }

    /**
     * Runs again only the source whose itemType equals the runtime class of the failed section,
     * using the current query; when no source matches, nothing happens.
     */
    override fun onRetryClicked(searchState: SearchState) {
        viewModelScope.launch {
            retryGlobalSearchUseCase.dataSources.firstOrNull { it.itemType == searchState::class }?.search(searchQuery.value)
        }
    }

    override fun onDialogDismissed() {
        // Setting showDialog to null removes the dialog, for example the seizure alert, from the
        // state.
        uiState.update {
            it.copy(showDialog = null)
        }
    }

    /**
     * The input field is given the entry's text and the same text becomes the query, so after the
     * 300 ms debounce the search runs as if it had been submitted; unlike onSearchTermSubmitted,
     * the text is not trimmed.
     */
    override fun onHistoryEntryClicked(historyString: String) {
        uiState.update {
            it.copy(initialSearchInputValue = historyString)
        }
        searchQuery.value = historyString
    }
}
