/*
 * Backs the analysis dashboard screen by merging recurring transactions, budgets, top partners,
 * distribution cash flows, account and SSO status, discreet mode, promotion tiles and per-section
 * loading states into one flow of list items, combinedState. Four fetch methods refresh their
 * sections and record progress in private NetworkState flows. Those flows feed both the
 * per-section mappers and a merged loading state. Feature flags are read once from
 * AppConfigRepository at construction and decide which fetches run. onCreate starts the first,
 * non-forced round of fetches, while loadDashboard and the click methods pass their work to helper
 * objects that receive this view model.
 */
package de.talrato.c24.insights.pages.analysisDashboard.viewmodel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.data.analysis.AnalysisFilterType
import de.talrato.c24.base.data.hints.HintsStore
import de.talrato.c24.base.data.kontomanager.KontoManagerRepository
import de.talrato.c24.base.data.legalcommunication.LegalCommunicationRepository
import de.talrato.c24.base.data.messagecenter.repository.MessageCenterRepository
import de.talrato.c24.base.data.promotionTiles.PromotionTileRepository
import de.talrato.c24.base.data.recurringtransactions.RecurringTransactionsApi
import de.talrato.c24.base.data.sso.SsoAuthRepository
import de.talrato.c24.base.data.discreetMode.LocalSettingsHolder
import de.talrato.c24.base.data.comparison.useCase.ResolveComparisonDeepLinkUseCase
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.pages.PageViewModel
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.ElapsedClock
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.DeepLinkLauncher
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.StateCombiner
import de.talrato.c24.base.util.VersionInfo2
import de.talrato.c24.base.util.deeplink.DeepLinkHandler
import de.talrato.c24.base.usecases.BankAccountsFlowUseCase
import de.talrato.c24.base.usecases.ChattySessionUseCase
import de.talrato.c24.base.usecases.BankAccountsFlowUseCase.Companion.createAccountsFlow
import de.talrato.c24.base.usecases.MultiStepProcessFinishedUseCase
import de.talrato.c24.base.usecases.ProviderStatusRefreshUseCase
import de.talrato.c24.base.usecases.accounts.HasBankAccountsUseCase
import de.talrato.c24.base.usecases.promo.PromotionTilesLoader
import de.talrato.c24.base.usecases.promo.PromotionTilesSyncUseCase
import de.talrato.c24.base.usecases.transaction.SsoConnectionUseCase
import de.talrato.c24.base.usecases.user.UserPictureRequestUseCase
import de.talrato.c24.base.pages.notificationcenter.usecases.NotificationCounterUseCase
import de.talrato.c24.insights.data.analysis.data.filter.AnalysisFilter
import de.talrato.c24.insights.data.analysis.useCase.appstorage.AnalysisAppStorageSaver
import de.talrato.c24.insights.data.analysis.useCase.budgets.BudgetDetailUseCase
import de.talrato.c24.insights.data.analysis.useCase.budgets.BudgetUpdateUseCase
import de.talrato.c24.insights.data.analysis.useCase.cashflow.CashFlowKoinUseCase
import de.talrato.c24.insights.data.analysis.useCase.cashflow.CashFlowUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.KontoManagerUseCase
import de.talrato.c24.insights.data.analysis.useCase.dashboard.WasAnalysisDashboardEventAlreadyTrackedUseCase
import de.talrato.c24.insights.data.analysis.useCase.dashboard.SetDashboardEventWasTrackedUseCase
import de.talrato.c24.insights.data.analysis.useCase.dashboard.AnalysisUseCase
import de.talrato.c24.insights.data.analysis.useCase.dashboard.LegalCommunicationUseCase
import de.talrato.c24.insights.data.analysis.useCase.dashboard.LegalMessagesUseCase
import de.talrato.c24.insights.data.analysis.useCase.dashboard.PromoAnalysisUseCase
import de.talrato.c24.insights.data.analysis.useCase.dashboard.TopCompaniesDashboardUseCase
import de.talrato.c24.insights.data.analysis.useCase.filter.GetFilterStateForFilterTypeUseCase
import de.talrato.c24.insights.data.analysis.useCase.recurringtransaction.RecurringTransactionsHolder
import de.talrato.c24.insights.data.analysis.useCase.settings.DashboardOrderUseCase
import de.talrato.c24.insights.data.analysis.useCase.settings.DashboardSettingsUseCase
import de.talrato.c24.insights.data.analysis.useCase.toppartner.TopPartnerUseCase
import de.talrato.c24.insights.datamanagers.AnalysisDashboardDataManager
import de.talrato.c24.insights.navigation.Navigator
import de.talrato.c24.insights.pages.analysisDashboard.viewmodel.data.AnalysisIntroPromotionTileState
import de.talrato.c24.insights.pages.analysisDashboard.viewmodel.data.BudgetsState
import de.talrato.c24.insights.pages.analysisDashboard.viewmodel.data.PieChartState
import de.talrato.c24.insights.pages.analysisDashboard.viewmodel.data.PromotionTileState
import de.talrato.c24.insights.pages.analysisDashboard.viewmodel.data.RecurringTransactionsState
import de.talrato.c24.insights.pages.analysisDashboard.viewmodel.data.TopPartnerState

import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.navigation.entrypoints.SsoConnectionStatus
import de.talrato.c24.insights.data.analysis.settings.DashboardFeatureType
import de.talrato.c24.insights.database.AnalysisPartnerEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

import org.koin.core.component.get

import java.util.Date
import retrofit2.Response

/**
 * Constructor parameters without val or var are used only during construction: some are forwarded
 * to PageViewModel and the rest are read in init to build the source flows. The internal vals can
 * be reached by the helper objects in this module that are handed this view model.
 */
class AnalysisDashboardViewModel(
    app: Application,
    intentUtil: FileShareHelper,
    localSettingsRepository: AccountStateHolder,
    navigationDelegate: AppNavigator,
    messageCenterRepository: MessageCenterRepository,
    hintsRepository: HintsStore,
    ssoConnectionHandler: SsoAuthRepository,
    check24AppDirectionHelper: DeepLinkLauncher,
    buildConfigProvider: VersionInfo2,
    isChattySessionActiveUseCase: ChattySessionUseCase,
    getUnopenedNotificationsCountUseCase: NotificationCounterUseCase,
    getRecurringTransactionsUseCase: RecurringTransactionsHolder,
    getBudgetsOverviewUseCase: BudgetUpdateUseCase,
    getAnalysisPartnersUseCase: TopCompaniesDashboardUseCase,
    getUserCashFlowForFilterTypeUseCase: CashFlowUseCase,
    getFinApiStatusFlowUseCase: BankAccountsFlowUseCase,
    isSsoConnectedUseCase: SsoConnectionUseCase,
    getDiscreetModeEnabledUseCase: LocalSettingsHolder,
    timeProvider: ElapsedClock,
    getUserPictureDataFlowUseCase: UserPictureRequestUseCase,
    getPromotionTileUpdatedFlowUseCase: PromotionTilesLoader,
    getShowAnalysisPromotionTileFlagUseCase: AnalysisUseCase,
    private val insightsNavigationDelegate: Navigator,
    internal val userRepository: AccountRepository,
    internal val dataManager: AnalysisDashboardDataManager,
    internal val promotionTilesRepository: PromotionTileRepository,
    internal val deepLinkHandler: DeepLinkHandler,
    private val legalCommunicationRepository: LegalCommunicationRepository,
    private val prefsUtil: PreferenceStore,
    internal val kontoManagerRepository: KontoManagerRepository,
    internal val getLegalConsentNeededUseCase: LegalCommunicationUseCase,
    internal val requestLegalConsentsUseCase: LegalMessagesUseCase,
    internal val userHasExternalBankAccountsUseCase: HasBankAccountsUseCase,
    internal val getPromotionTilesUseCase: PromotionTilesSyncUseCase,
    internal val helpCenterNavigationHelper: ContactBottomSheetNavigator,
    private val getComparisonDeepLinkUseCase: ResolveComparisonDeepLinkUseCase,
    internal val getOrInitDashboardOrderUseCase: DashboardOrderUseCase,
    internal val setDashboardOrderUseCase: DashboardSettingsUseCase,
    private val requestRecurringTransactionsUseCase: RecurringTransactionsApi,
    internal val isContractIdentificationEnabledUseCase: KontoManagerUseCase,
    private val requestBudgetsOverviewUseCase: BudgetDetailUseCase,
    internal val getFilterStateForFilterTypeUseCase: GetFilterStateForFilterTypeUseCase,
    private val requestTopPartnerUseCase: TopPartnerUseCase,
    private val requestDistributionCashFlowsUseCase: CashFlowKoinUseCase,
    internal val requestFinApiStatusUseCase: ProviderStatusRefreshUseCase,
    internal val multiStepProcessFinishedUseCase: MultiStepProcessFinishedUseCase,
    internal val syncAnalysisRemoteAppStoragesIfNeededUseCase: AnalysisAppStorageSaver,
    internal val getIsExtendedContractRecognitionActiveUseCase: KontoManagerUseCase,
    internal val setShowAnalysisPromotionTileFlagUseCaseImpl: PromoAnalysisUseCase,
    private val schedulerProvider: CoroutineDispatchers,
    internal val wasAnalysisDashboardEventAlreadyTrackedUseCase: WasAnalysisDashboardEventAlreadyTrackedUseCase,
    internal val setDashboardEventWasTrackedUseCase: SetDashboardEventWasTrackedUseCase,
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
    override var trackingScreen: String = "analysisDashboard"

    /** The insights navigator under the name the dashboard's click handlers use. */
    internal val insightsNavigation: Navigator get() = insightsNavigationDelegate

    internal val stateCombiner = StateCombiner()
    // This flow has no replay and no buffer. An emit suspends until every current collector of
    // eventFlow takes the value, and a value emitted while nothing collects is dropped.
    internal val eventChannel = MutableSharedFlow<Unit>()
    val eventFlow = eventChannel.asSharedFlow()

    internal val ssoConnectedState = MutableStateFlow(false)
    // ssoConnectedFlow is the same MutableStateFlow instance, not a read-only view, so a write
    // through either name reaches the same collectors.
    val ssoConnectedFlow = ssoConnectedState

    internal var isRefreshing = false
    // Like eventChannel, this flow keeps no replay, so dialog data emitted while nothing collects
    // is lost.
    internal val refreshChannel = MutableSharedFlow<DialogData>()

    // This flow starts false and is one of combinedState's sources, so setting it to a different
    // value re-runs the dashboard transform.
    internal val discreetModeState = MutableStateFlow(false)
    val discreetModeFlow = discreetModeState.asStateFlow()

    // This LiveData has no initial value, so its value stays null until first set; screenData is
    // the same instance.
    internal val screenLiveData = MutableLiveData<Boolean>()
    val screenData = screenLiveData

    var pendingTitle: String? = null

    var pendingItems: List<DashboardFeatureType> = emptyList()

    // This is true only when the config reports DiscreetMode as neither visible nor blocked. It is
    // read once, so config changes after construction are not seen.
    internal val isDiscreteModeAvailable = get<AppConfigRepository>().let {
        !it.isFeatureVisible(FeatureEnum.DiscreetMode) && !it.isFeatureBlocked(FeatureEnum.DiscreetMode)
    }

    // Each flag below is the negation of isFeatureVisible for its feature, read once at
    // construction. When a flag is false, the matching fetch method returns without touching its
    // section state, which stays at None.
    internal val isBudgetsEnabled =
        !get<AppConfigRepository>().isFeatureVisible(FeatureEnum.AnalysisBudgets)
    internal val isBreakdownEnabled =
        !get<AppConfigRepository>().isFeatureVisible(FeatureEnum.AnalysisBreakdown)
    internal val isRecurringTxEnabled =
        !get<AppConfigRepository>().isFeatureVisible(FeatureEnum.AnalysisDashboardRecurringTx)
    internal val isBudgetsCreateEnabled =
        !get<AppConfigRepository>().isFeatureVisible(FeatureEnum.AnalysisBudgetsCreate)
    internal val isTopPartnersEnabled =
        !get<AppConfigRepository>().isFeatureVisible(FeatureEnum.AnalysisDashboardTopPartners)
    internal val isSortingEnabled =
        !get<AppConfigRepository>().isFeatureVisible(FeatureEnum.AnalysisDashboardSorting)

    // These per-section request states start at None. The fetch methods move each one to IsLoading
    // and then to None or Error, and they feed both the section mappers and the merged
    // networkStates flow.
    private val recurringTransactionsState = MutableStateFlow(NetworkState.None)
    private val budgetsState = MutableStateFlow(NetworkState.None)
    private val topPartnersState = MutableStateFlow(NetworkState.None)
    private val cashFlowState = MutableStateFlow(NetworkState.None)

    // The null start is still a value: because a StateFlow always holds one, this source never
    // holds back combinedState.
    internal val selectedPromotionState = MutableStateFlow<List<DashboardFeatureType>?>(null)
    internal val contractRecognitionState = MutableStateFlow(false)

    // The page starts in the loading state.
    internal val dashboardState = AnalysisDashboardState(
        pageLoadingState = NetworkState.IsLoading,
    )

    internal var recurringViewState = RecurringTransactionsState()

    internal var budgetViewState = BudgetsState()

    internal var partnerViewState = TopPartnerState()

    internal var cashFlowViewState = PieChartState()

    internal var headerState = AnalysisIntroPromotionTileState()

    // showPromotionTiles follows the same neither-visible-nor-blocked rule as
    // isDiscreteModeAvailable. currentDate is the moment this view model was built, not the moment
    // tiles are shown.
    internal var overviewState = PromotionTileState(
        showPromotionTiles = get<AppConfigRepository>().let {
            !it.isFeatureVisible(FeatureEnum.PromotionTilesAnalysis) &&
                !it.isFeatureBlocked(FeatureEnum.PromotionTilesAnalysis)
        },
        appVersion = buildConfigProvider.versionCode,
        currentDate = Date(System.currentTimeMillis()),
    )

    internal val trackedItems = mutableListOf<Long>()

    // This flow is assigned once in init. Being a cold flow, it makes each new collector open its
    // own subscription to all thirteen sources.
    val combinedState: Flow<List<DiffItem>>

    // init builds every source flow and then combinedState. The combine variants used here emit
    // only after each of their sources has emitted once, so a source that never emits keeps the
    // dashboard list from appearing.
    init {
        // This merges the four section states into one value. It re-runs when any of them changes,
        // and since all four are StateFlows it emits as soon as it is collected.
        val networkStates = combine(
            recurringTransactionsState,
            budgetsState,
            topPartnersState,
            cashFlowState,
        ) { recurring, budgets, topPartners, cashFlow ->
            LoadingStateMergeCoroutine(this@AnalysisDashboardViewModel)(recurring, budgets, topPartners, cashFlow)
        }

        // This pairs the repository's loading-state flow with the SSO handler flow. The lambda
        // casts each SSO value to SsoConnectionStatus?, so the handler must emit only that type or
        // null.
        val promotionTileFlagFlow = getShowAnalysisPromotionTileFlagUseCase.analysisRepository.getLoadingState()
        val ssoRepository = isSsoConnectedUseCase.ssoConnectionHandler
        val promotionTileFlag = combine(
            promotionTileFlagFlow,
            ssoRepository.getSsoHandler(),
        ) { showPromotionTile, ssoStatus -> VideoStoryTileUpdater(this@AnalysisDashboardViewModel)(showPromotionTile, ssoStatus as SsoConnectionStatus?) }

        // This re-maps whenever the stored transactions or their request state change. For
        // example, a refresh going from IsLoading to None updates the section even when the data
        // is unchanged.
        val recurringTransactions = combine(
            getRecurringTransactionsUseCase.repository.observeRecurringTransactions(),
            recurringTransactionsState,
        ) { transactions, state -> RecurringStateCombineCoroutine(this@AnalysisDashboardViewModel)(transactions, state) }

        val budgets = combine(
            getBudgetsOverviewUseCase.repository.observeBudgets(),
            budgetsState,
        ) { overview, state -> BudgetsStateMapper(this@AnalysisDashboardViewModel)(overview, state) }

        // transformLatest cancels the partner query for the previous filter as soon as a new
        // TopCompanies filter arrives, so only the newest filter's results reach topPartners.
        val topPartnersFlow = getAnalysisPartnersUseCase.analysisFilterRepository
            .getFilterFlow(AnalysisFilterType.TopCompanies)
            .transformLatest { filterState ->
                emitAll(getAnalysisPartnersUseCase(flowOf(filterState)))
            }
        // As with the SSO status, each emitted value must be an AnalysisPartnerEntity or null for
        // the cast to pass.
        val topPartners = combine(topPartnersFlow, topPartnersState) { partners, state -> TopCompaniesStateMapper(this@AnalysisDashboardViewModel)(partners as AnalysisPartnerEntity?, state) }

        // For each Distribution filter value, this builds an AnalysisFilter from that value plus
        // the top companies and budgets read from the store at that moment. A change to those two
        // alone starts no new query; only a new filter emission does.
        val filterType = AnalysisFilterType.Distribution
        val distributionCashFlows = getUserCashFlowForFilterTypeUseCase.analysisFilterRepository
            .getFilterFlow(filterType)
            .transformLatest { filterState ->
                val filterStore = getUserCashFlowForFilterTypeUseCase.analysisFilterRepository
                emitAll(getUserCashFlowForFilterTypeUseCase.analysisRepository.observeAnalyses(
                    AnalysisFilter(filterState, filterStore.getTopCompanies(filterType), filterStore.getBudgets(filterType))
                ))
            }

        // Every source that affects the dashboard list is combined into one state
        combinedState = combineTransform<Any?, List<DiffItem>>(
            contractRecognitionState,
            discreetModeState,
            recurringTransactions,
            budgets,
            topPartners,
            combine(cashFlowState, distributionCashFlows) { state, cashFlows -> PieChartStateCombineCoroutine(this@AnalysisDashboardViewModel)(state, cashFlows) },
            getFinApiStatusFlowUseCase.createAccountsFlow(),
            ssoRepository.getSsoHandler(),
            getDiscreetModeEnabledUseCase.isDiscreetModeEnabled(),
            networkStates,
            selectedPromotionState,
            getPromotionTileUpdatedFlowUseCase.repository.promotionTilesState(),
            promotionTileFlag,
            transform = DashboardStateCombiner(this),
        )
    }

    // IsLoading is set before the suspend call so collectors see the section busy while it runs.
    // The Boolean result then maps to None for true and Error for false.
    internal suspend fun fetchBudgetsState(forceRefresh: Boolean) {
        if (isBudgetsEnabled) {
            budgetsState.value = NetworkState.IsLoading
            val success = requestBudgetsOverviewUseCase.repository.refreshBudgets(forceRefresh)
            budgetsState.value = if (success) NetworkState.None else NetworkState.Error
        }
    }

    // Two gates apply here: isBreakdownEnabled, read at construction, and a fresh config check
    // that also requires the feature not to be blocked. When the fresh check fails, no request
    // runs and the state still returns to None.
    internal suspend fun fetchCashFlowDistribution(forceRefresh: Boolean) {
        if (isBreakdownEnabled) {
            cashFlowState.value = NetworkState.IsLoading
            val useCase = requestDistributionCashFlowsUseCase
            val appConfig = useCase.get<AppConfigRepository>()
            val success = if (!appConfig.isFeatureVisible(FeatureEnum.AnalysisBreakdown) &&
                !appConfig.isFeatureBlocked(FeatureEnum.AnalysisBreakdown)
            ) {
                // Success comes from the Retrofit Response when updateFilter returns one. Any
                // other result, including null, makes the safe call yield null, and null != false
                // counts as success. For example, a Response with status 500 gives Error, while a
                // Unit result gives None.
                val filterType = AnalysisFilterType.Distribution
                val filterStore = useCase.analysisFilterRepository
                val filter = AnalysisFilter(
                    filterStore.getTimeSpan(filterType),
                    filterStore.getTopCompanies(filterType),
                    filterStore.getBudgets(filterType),
                )
                (useCase.analysisRepository.updateFilter(forceRefresh, filter) as? Response<*>)?.isSuccessful != false
            } else {
                true
            }
            cashFlowState.value = if (success) NetworkState.None else NetworkState.Error
        }
    }

    // This follows the same IsLoading, then None or Error pattern, driven by the Boolean returned
    // from the API.
    internal suspend fun fetchRecurringTransactions(forceRefresh: Boolean) {
        if (isRecurringTxEnabled) {
            recurringTransactionsState.value = NetworkState.IsLoading
            val success = requestRecurringTransactionsUseCase.fetchRecurringTransactions(forceRefresh)
            recurringTransactionsState.value = if (success) NetworkState.None else NetworkState.Error
        }
    }

    // Besides isTopPartnersEnabled, this checks isFeatureEnabled at call time; when that is false
    // no request runs and the state ends at None. Otherwise it refreshes with the time span
    // currently stored for the TopCompanies filter.
    internal suspend fun fetchTopPartners(forceRefresh: Boolean) {
        if (isTopPartnersEnabled) {
            topPartnersState.value = NetworkState.IsLoading
            val useCase = requestTopPartnerUseCase
            val success = if (useCase.get<AppConfigRepository>().isFeatureEnabled(FeatureEnum.AnalysisDashboardTopPartners)) {
                val timeSpan = useCase.filterStore.getTimeSpan(AnalysisFilterType.TopCompanies)
                useCase.repository.refreshTopCompanies(forceRefresh, timeSpan)
            } else {
                true
            }
            topPartnersState.value = if (success) NetworkState.None else NetworkState.Error
        }
    }

    // The key is written true before the event is tracked, so the event is sent at most once while
    // that preference stays set, even if unread legal messages remain on later creations.
    override fun onCreate(savedInstanceState: Bundle) {
        if (legalCommunicationRepository.hasUnreadLegalMessages()) {
            if (prefsUtil.getBoolean("keyWasLegalCommunicationSeenOnAnalysisDashboard", false).not()) {
                prefsUtil.putBoolean("keyWasLegalCommunicationSeenOnAnalysisDashboard", true)
                this@AnalysisDashboardViewModel.tracker.trackMatomoEvent(
                    category = "analysisDashboard",
                    action = "shown",
                    name = "analysisAgbPlaceholderSeen",
                )
            }
        }
        // The four fetches run one after another in a single coroutine, in the order written. Each
        // starts only after the previous suspend call returns, and none forces a refresh.
        viewModelScope.launch {
            fetchRecurringTransactions(false)
            fetchBudgetsState(false)
            fetchTopPartners(false)
            fetchCashFlowDistribution(false)
        }
    }

    /** Starts the dashboard's loads (see [LoadDashboard]) in viewModelScope. */
    fun loadDashboard() {
        // The launched coroutine's own scope is passed in, so any work LoadDashboard starts there
        // is a child of viewModelScope and is cancelled with it.
        viewModelScope.launch { LoadDashboard(this@AnalysisDashboardViewModel)(this) }
    }

    fun openProfile() {
        // Each of these click methods builds a new helper object around this view model and runs
        // it through launchSingleJob.
        launchSingleJob { OpenProfile(this@AnalysisDashboardViewModel)() }
    }

    fun globalSearchSetNavigationToAnalysisComplete() {
        launchSingleJob { GlobalSearchNavigationCoroutine(this@AnalysisDashboardViewModel)() }
    }

    fun openHelpAndContact() {
        launchSingleJob { OpenHelpAndContact(this@AnalysisDashboardViewModel)() }
    }

    fun openFeatureAction() {
        launchSingleJob { OpenFeatureAction(this@AnalysisDashboardViewModel)() }
    }

    /** Marks the promotion tiles shown while the view existed as seen. */
    fun onViewDestroyed() {
        // This work runs in viewModelScope, which lasts until the view model is cleared, so it can
        // finish after the view is gone.
        viewModelScope.launch { MapPromotionIds(this@AnalysisDashboardViewModel)() }
    }

    // This call suspends until the handler finishes and returns whatever the handler returns.
    internal suspend fun handleRecurringTransactionsClick() = RecurringTransactionsClickHandler(this)()

    companion object {
        const val INITIAL_INDEX = 0
    }
}
