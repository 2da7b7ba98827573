/*
 * Drives the recurring transactions page: onCreate copies the arguments and feature flags into
 * uiState, then starts one coroutine that requests the contracts and afterwards the cash flow of
 * one category. Each request reports its progress in its own NetworkState flow: loadState for the
 * contracts and statusFlow for the cash flow. contentFlow combines both states with the observed
 * contracts, the cash flow, discreet mode, the button-loading markers, the link state and the
 * dismissal flag, and passes all ten values to PageStateCombiner, which emits the adapter items.
 * While a scroll target from the arguments is pending, prepareItems turns a page state into tiles
 * and emits one scroll position through indexFlow.
 */
package de.talrato.c24.insights.pages.recurringTransactions.viewmodel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.data.comparison.data.ComparisonType
import de.talrato.c24.base.data.kontomanager.KontoManagerRepository
import de.talrato.c24.base.delegates.featurepromotiontile.FeaturePromotionTileDelegateData
import de.talrato.c24.base.delegates.featurepromotiontile.FeaturePromotionType
import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.KontoManagerUseCase
import de.talrato.c24.base.usecases.transaction.SsoConnectionUseCase
import de.talrato.c24.base.util.ComparisonDataSource
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.util.StateCombiner
import de.talrato.c24.base.util.timespan.TimeSpanFactory
import de.talrato.c24.insights.data.analysis.data.filter.AnalysisFilter
import de.talrato.c24.insights.data.analysis.useCase.appstorage.AnalysisAppStorageUseCase
import de.talrato.c24.insights.data.analysis.useCase.appstorage.InsightsAppStorageSaver
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractByNameUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractFilterUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractRepositoryUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractsFlowUseCaseHolder
import de.talrato.c24.insights.data.analysis.useCase.contract.GetContractsUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.SubCategoryDetailsFetcher
import de.talrato.c24.insights.data.analysis.useCase.contract.SubCategoryDetailsUseCase
import de.talrato.c24.insights.data.contracts.data.ContractEntity
import de.talrato.c24.insights.data.contracts.data.RecurringTransactionType
import de.talrato.c24.insights.data.remoteappstorage.data.RemoteAppStorageType
import de.talrato.c24.insights.datamanagers.RecurringTransactionsDataManager
import de.talrato.c24.insights.delegates.MoneyCreditContractsTileData
import de.talrato.c24.insights.navigation.Navigator
import de.talrato.c24.insights.pages.recurringTransactions.RecurringTransactionsArgs
import de.talrato.c24.insights.pages.recurringTransactions.delegates.ContractDraftDelegateData
import de.talrato.c24.insights.pages.recurringTransactions.delegates.RecurringTransactionsDelegateData

import kotlinx.coroutines.flow.MutableSharedFlow
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.insights.data.analysis.useCase.contract.FlagFilteredFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import org.koin.core.component.get

/**
 * getBooleanValueInsightsAppStorageUseCase is a plain constructor parameter, not a property, so it
 * is used only once, to seed isPromotionTileDismissed while the instance is built.
 */
class RecurringTransactionsViewModel(
    app: Application,
    getBooleanValueInsightsAppStorageUseCase: AnalysisAppStorageUseCase,
    internal val dataManager: RecurringTransactionsDataManager,
    internal val insightsNavigationDelegate: Navigator,
    val navigationDelegate: AppNavigator,
    internal val kontoManagerRepository: KontoManagerRepository,
    internal val comparisonIntentHandler: ComparisonDataSource,
    private val requestContractsUseCase: ContractFilterUseCase,
    private val requestCategoryCashFlowByIdUseCase: SubCategoryDetailsFetcher,
    internal val getContractsCategoryMapFlowUseCase: ContractsFlowUseCaseHolder,
    private val getCategoryCashFlowUseCase: SubCategoryDetailsUseCase,
    internal val localSettingsRepository: AccountStateHolder,
    internal val getContractsNeedUpdate: GetContractsUseCase,
    internal val acceptDraftContractUseCase: ContractRepositoryUseCase,
    internal val getContractByIdUseCase: ContractByNameUseCase,
    private val isSsoConnectedUseCase: SsoConnectionUseCase,
    internal val getIsExtendedContractRecognitionActiveUseCase: KontoManagerUseCase,
    internal val updateBooleanValueInsightsAppStorageUseCase: InsightsAppStorageSaver,
    internal val calendarProvider: DateProvider,
) : BasePageViewModel(app) {
    /**
     * contentFlow observes only the first id of this list, and loadContracts fetches the same
     * literal id directly. If the id is changed here, loadContracts must be changed too, or the
     * fetch and the observed data refer to different categories.
     */
    internal val categoryIds = listOf(2000)
    internal val contractsMediator = androidx.lifecycle.MediatorLiveData<Boolean>()
    internal val hasContractsFlow = MutableStateFlow(false)
    internal val pendingEvents = MutableLiveData<Boolean>()
    /**
     * This is the same MutableLiveData instance as pendingEvents under a second name, not a copy,
     * so values posted to either one reach observers of both.
     */
    val eventsLiveData = pendingEvents
    /**
     * With the default settings, this shared flow has no replay and no buffer. An index emitted
     * while nothing collects indexFlow is dropped, and emit suspends until every current collector
     * has taken the value.
     */
    private val indexEvents = MutableSharedFlow<Int>()
    val indexFlow = indexEvents.asSharedFlow()
    internal val liveEvents = MutableLiveData<Boolean?>()

    /**
     * The page state is a single mutable object. onCreate, clearRecurringTypeFilter and
     * prepareItems (through dataManager.buildTiles) read and write its fields directly.
     */
    val uiState = RecurringTransactionsPageState()
    private val loadState = MutableStateFlow<NetworkState>(NetworkState.None)
    /**
     * Starts as null and is the eighth value in contentFlow's combine.
     */
    internal val selectedContractFlow = MutableStateFlow<String?>(null)
    /**
     * Starts as null and is the seventh value in contentFlow's combine.
     */
    internal val pendingContractFlow = MutableStateFlow<FeaturePromotionType?>(null)
    /**
     * The stored flag is read synchronously, once, when the view model is built. After that, the
     * page only sees changes that are pushed into this flow.
     */
    internal val isPromotionTileDismissed =
        MutableStateFlow(
            getBooleanValueInsightsAppStorageUseCase.getBooleanValue(
                RemoteAppStorageType.IS_CONTRACT_RECOGNITION_PROMOTION_TILE_DISMISSED,
            ),
        )

    /**
     * Status of the cash-flow fetch, written only by loadContracts. It is read by contentFlow and
     * by indexAndLoadingFlow.
     */
    internal val statusFlow = MutableStateFlow<NetworkState>(NetworkState.None)

    /**
     * Pending one-shot scroll target, set only in onCreate. emitScrollIndex clears it after the
     * first emitted position. If no tile matches, it stays set, so a later prepareItems call can
     * still scroll once the tile appears.
     */
    private var selectedType: RecurringTransactionType? = null
    internal var isRefreshing = false
    internal var isLoaded = false
    override var trackingScreen = "analysisRecurring"

    /**
     * contentFlow hands it loadState and statusFlow in that order as an array, and passes the
     * merged result on as the fifth value.
     */
    internal val eventTracker = StateCombiner()

    /**
     * Maps each of the four comparison promotion types to its comparison. Any other type is logged
     * and falls back to AddContract instead of throwing.
     */
    fun toComparisonType(featurePromotionType: FeaturePromotionType): ComparisonType =
        when (featurePromotionType) {
            FeaturePromotionType.INSURANCE -> ComparisonType.InsuranceNew
            FeaturePromotionType.POWER -> ComparisonType.PowerAndGas
            FeaturePromotionType.CREDIT -> ComparisonType.Kredite1
            FeaturePromotionType.MONEY -> ComparisonType.Money
            else -> {
                logInfo(
                    "RecurringTransactionsViewModel: Received a wrong type: " +
                            "$featurePromotionType for comparison button",
                )
                ComparisonType.AddContract // Default to a generic comparison
            }
        }

    /**
     * The fetched body is only checked for null and then dropped. The page receives the cash-flow
     * data through observeContractAnalysis in contentFlow, which uses a filter built the same way
     * from the current date.
     */
    internal suspend fun loadContracts(forceLoad: Boolean) {
        statusFlow.emit(NetworkState.IsLoading)
        val currentDate = calendarProvider.getCurrentDate()
        val customrange = TimeSpanFactory.customRange(currentDate)
        val filter = AnalysisFilter(customrange, emptyList(), emptyList())
        val data = requestCategoryCashFlowByIdUseCase.fetchSubCategoryBody(
            forceLoad,
            2000,
            filter,
        )
        // A non-null body ends loading with None, and a null body ends it with Error. The call
        // does not catch exceptions, so an exception thrown by the fetch leaves statusFlow at
        // IsLoading.
        statusFlow.emit(if (data != null) NetworkState.None else NetworkState.Error)
    }

    // Scrolls to the first tile belonging to the requested transaction type
    internal suspend fun prepareItems(state: RecurringTransactionsPageState): List<Any> {
        val tiles = dataManager.buildTiles(state)
        // When no scroll target is pending, the tiles are returned unchanged and nothing is
        // emitted.
        val highlightType = selectedType ?: return tiles
        var consumed = false

        // Tiles are searched in a fixed priority: draft tiles first, then recurring transaction
        // tiles, then the money and credit tile, then promotion tiles. The first group with a
        // match wins.
        val match = tiles
            .filterIsInstance<ContractDraftDelegateData>()
            .filter { it.transactionType == highlightType }
            .ifEmpty { null }
            ?.let { tiles.indexOf(it.first()) }
        if (match != null) {
            // The emitted position is one before the matching tile. A match at index 4 emits 3,
            // and a match at index 0 emits -1.
            emitScrollIndex(match - 1)
            consumed = true
        }

        if (!consumed) {
            val recurringMatch = tiles
                .filterIsInstance<RecurringTransactionsDelegateData>()
                .filter { it.transactionType == highlightType }
                .ifEmpty { null }
                ?.let { tiles.indexOf(it.first()) }
            if (recurringMatch != null) {
                emitScrollIndex(recurringMatch - 1)
                consumed = true
            }
        }

        if (!consumed) {
            val money = tiles
                .filterIsInstance<MoneyCreditContractsTileData>()
                .firstOrNull()
            if (money != null) {
                // The money and credit tile only scrolls for the Money type.
                if (highlightType == RecurringTransactionType.Money) {
                    emitScrollIndex(tiles.indexOf(money) - 1)
                }
                // Any money and credit tile marks the search as done, even for other types. For
                // those types the promotion tiles are not searched, and selectedType stays set
                // because emitScrollIndex is not called.
                consumed = true
            }
        }

        if (!consumed) {
            // Promotion tiles are matched through dataManager.toTransactionType. If none matches,
            // nothing is emitted and the target stays pending.
            tiles.filterIsInstance<FeaturePromotionTileDelegateData>()
                .firstOrNull { highlightType == dataManager.toTransactionType(it.type) }
                ?.also { promotionTile ->
                    emitScrollIndex(tiles.indexOf(promotionTile) - 1)
                }
        }

        return tiles
    }

    private suspend fun emitScrollIndex(index: Int) {
        indexEvents.emit(index)
        // Clearing the target after the emit makes the scroll happen once. Later rebuilds of the
        // tiles return early in prepareItems.
        selectedType = null
    }

    /**
     * Searches every list in the contracts map. A null id or an unknown id gives null, and with
     * duplicate ids the first one in map iteration order wins.
     */
    internal fun findContractById(id: String?): ContractEntity? =
        uiState.contracts.values.flatten().firstOrNull { it.id == id }

    fun onContractClicked(contractId: String) {
        // Drops only the visible highlight. A pending selectedType is left as it is.
        clearRecurringTypeFilter()
        tracker.trackMatomoEvent("analysisRecurring", "click", "contractDetails")
        launchSingleJob(viewModelScope) {
            NavigateToContractDetailAction(this@RecurringTransactionsViewModel, contractId)(this)
        }
    }

    /**
     * ignoreCache is passed straight to requestContracts. Its Boolean result selects None or Error
     * for loadState, which contentFlow reads as the contracts loading state.
     */
    internal suspend fun refreshSsoState(ignoreCache: Boolean) {
        loadState.emit(NetworkState.IsLoading)
        val success = requestContractsUseCase.contractsRepository
            .requestContracts(ignoreCache)
        loadState.emit(if (success) NetworkState.None else NetworkState.Error)
    }

    /**
     * Clears only uiState.highlightType. The one-shot scroll target in selectedType is untouched.
     */
    internal fun clearRecurringTypeFilter() {
        uiState.highlightType = null
    }

    override fun onCreate(arguments: Bundle) {
        // scrollToType is converted with valueOf, so a string that does not name a
        // RecurringTransactionType constant throws IllegalArgumentException here. A valid value
        // sets both the one-shot scroll target and the highlight, which lasts until
        // clearRecurringTypeFilter.
        val menuArgs = RecurringTransactionsArgs.parseArgs(arguments)
        val page = uiState
        menuArgs.scrollToType?.let {
            selectedType = RecurringTransactionType.valueOf(it)
            page.highlightType = RecurringTransactionType.valueOf(it)
        }
        val repo = get<AppConfigRepository>()
        page.isContractLinkingFeatureEnabled =
            !repo.isFeatureVisible(FeatureEnum.ContractLinking) &&
                    !repo.isFeatureBlocked(FeatureEnum.ContractLinking)

        val featureRepo = get<AppConfigRepository>()
        // Only the status of the ContractDraft feature information is kept in the page state.
        page.contractDraftFeatureState = featureRepo
            .getFeatureInformation(FeatureEnum.ContractDraft)
            .status

        // Both calls run one after the other in one coroutine and both allow cached data, so the
        // cash-flow fetch starts only after the contracts request has returned.
        viewModelScope.launch {
            refreshSsoState(ignoreCache = false)
            loadContracts(forceLoad = false)
        }
    }

    /**
     * The page as adapter items. PageStateCombiner reads the combined values by position:
     * contracts by category, the money cash flow, contracts, money and page loading state,
     * discreet mode, the loading promotion tile, the draft with a loading button, the SSO link
     * state and whether the promotion tile was dismissed.
     */
    @Suppress("UNCHECKED_CAST")
    internal val contentFlow: Flow<List<DiffItem>> by lazy {
        // The date range is fixed when contentFlow is first accessed. It is not recomputed if the
        // flow is collected again later.
        val filter = AnalysisFilter(TimeSpanFactory.customRange(calendarProvider.getCurrentDate()), emptyList(), emptyList())
        // combineTransform emits nothing until every one of the ten flows has emitted at least
        // once. The link-state flow emits a single value per collection, so the link state is read
        // once each time collection starts.
        combineTransform(
            FlagFilteredFlow(
                getContractsCategoryMapFlowUseCase.contractsFlowUseCase.contractsRepository.observeContractList(),
                false
            ) as Flow<Any?>,
            getCategoryCashFlowUseCase.subCategoryDetailsRepository.observeContractAnalysis(categoryIds.first(), filter),
            loadState,
            statusFlow,
            combine(loadState, statusFlow) { contracts, money -> eventTracker.combineStates(arrayOf(contracts, money)) },
            localSettingsRepository.discreetModeFlow() as Flow<Any?>,
            pendingContractFlow,
            selectedContractFlow,
            flow { emit(isSsoConnectedUseCase.ssoConnectionHandler.getLinkState()) },
            isPromotionTileDismissed,
        ) { values: Array<Any?> ->
            PageStateCombiner(this@RecurringTransactionsViewModel)(this, values)
        } as Flow<List<DiffItem>>
    }

    /** Scroll positions paired with whether the money cash flow is loading. */
    internal val indexAndLoadingFlow: Flow<Pair<Int, Boolean>>
        get() = combine(indexFlow, statusFlow) { index, state -> index to (state == NetworkState.IsLoading) }

    /**
     * Reloads the contracts and the cash flow. cachedOnly keeps the caches; otherwise the reload
     * counts as a pull-to-refresh and bypasses them.
     */
    internal fun getContractsFlow(cachedOnly: Boolean = false) {
        // A default call passes true as the first argument, and cachedOnly = true passes false.
        viewModelScope.launch { handleSourceSelection(!cachedOnly, null) }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
