/*
 * Drives the analysis breakdown screen: it loads the cash flows of the stored distribution time
 * span, turns them into ring chart data, a header and list tiles, and redraws them when the
 * discreet mode setting changes. onCreate starts a collector on discreet mode and calls
 * loadDistribution. loadDistribution launches the time span update and hooks result and the
 * settings state into the distribution mediator, so every new entity rebuilds tiles, loading flags
 * and chart. The last loaded entity, the chart selection, the hidden-balance flag and colorList
 * are shared by buildCashFlowItems, updateTotalText, updateSelectedPosition and getSelectedValue.
 * Click handlers read the stored distribution filter and hand it to the insights navigator.
 */
package de.talrato.c24.insights.pages.analysisDistributionDetail.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrencyAmount
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatDateDotted
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.observeWithSource
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.data.analysis.AnalysisFilterStore
import de.talrato.c24.base.data.analysis.AnalysisFilterType
import de.talrato.c24.base.data.hints.HintsStore
import de.talrato.c24.base.data.messagecenter.repository.MessageCenterRepository
import de.talrato.c24.base.data.sso.SsoAuthRepository
import de.talrato.c24.base.delegates.empty.EmptyStateTileDelegateData
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.pages.PageViewModel
import de.talrato.c24.base.pages.notificationcenter.usecases.NotificationCounterUseCase
import de.talrato.c24.base.usecases.BankAccountsFlowUseCase
import de.talrato.c24.base.usecases.BankAccountsFlowUseCase.Companion.createAccountsFlow
import de.talrato.c24.base.data.banking.BankingProviderStatus
import kotlinx.coroutines.flow.map
import de.talrato.c24.base.usecases.ChattySessionUseCase
import de.talrato.c24.base.usecases.user.UserPictureRequestUseCase
import de.talrato.c24.base.util.DeepLinkLauncher
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.analysis.AnalysisType
import de.talrato.c24.base.util.analysis.AnalysisTypeState
import de.talrato.c24.base.util.timespan.TimeSpan
import de.talrato.c24.base.util.timespan.TimeSpanType
import de.talrato.c24.commonui.extensions.CornerType
import de.talrato.c24.insights.data.analysis.AnalysisRepository
import de.talrato.c24.insights.data.analysis.data.CashFlow
import de.talrato.c24.insights.data.analysis.data.filter.AnalysisFilter
import de.talrato.c24.insights.database.UserCashFlowEntity
import de.talrato.c24.insights.datamanagers.AmountAscComparator
import de.talrato.c24.insights.datamanagers.AmountDescComparator
import de.talrato.c24.insights.datamanagers.CashFlowTileFactory
import de.talrato.c24.insights.datamanagers.DistributionCategoryBuilder
import de.talrato.c24.insights.delegates.AnalysisCategoryHeaderTileDelegateData
import de.talrato.c24.insights.delegates.AnalysisCategoryTileDelegateData
import de.talrato.c24.insights.delegates.AnalysisSubCategoryTileData
import de.talrato.c24.insights.navigation.Navigator
import de.talrato.c24.insights.pages.subCategoryDetails.CategoryDetailArgumentData
import de.talrato.c24.insights.util.GermanNumberFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.get
import java.util.Date

/**
 * Parameters marked val stay as properties. The others go to PageViewModel, except
 * getFinApiStatusFlowUseCase, which only feeds the finApiStatusFlow initializer.
 */
class AnalysisDistributionDetailViewModel(
    app: Application,
    intentUtil: FileShareHelper,
    localSettingsRepository: AccountStateHolder,
    getUnopenedNotificationsCountUseCase: NotificationCounterUseCase,
    navigationDelegate: AppNavigator,
    messageCenterRepository: MessageCenterRepository,
    hintsRepository: HintsStore,
    ssoLinkedHandler: SsoAuthRepository,
    check24AppDirectionHelper: DeepLinkLauncher,
    getFinApiStatusFlowUseCase: BankAccountsFlowUseCase,
    isChattySessionActiveUseCase: ChattySessionUseCase,
    getUserPictureDataFlowUseCase: UserPictureRequestUseCase,
    internal val analysisRepository: AnalysisRepository,
    @JvmField internal val analysisSettings: AnalysisTypeState,
    private val analysisListDataManager: CashFlowTileFactory,
    internal val userRepository: AccountRepository,
    internal val analysisFilterRepository: AnalysisFilterStore,
    internal val insightsNavigationDelegate: Navigator,
    private val helpCenterNavigationHelper: ContactBottomSheetNavigator,
) : PageViewModel(
    app,
    getUnopenedNotificationsCountUseCase,
    intentUtil,
    localSettingsRepository,
    navigationDelegate,
    messageCenterRepository,
    hintsRepository,
    ssoLinkedHandler,
    check24AppDirectionHelper,
    getUserPictureDataFlowUseCase,
    isChattySessionActiveUseCase,
) {
    /**
     * The same string is used as the Matomo event category in the two click handlers below.
     */
    override var trackingScreen: String = "analysisBreakdown"

    /** The navigator under the name the fragment and the selection actions use. */
    internal val navigator: AppNavigator get() = navigationDelegate

    /** The navigator under the name the excluded-transactions action reads. */
    internal val navigationController: AppNavigator get() = navigationDelegate
    var cashFlowsSource: LiveData<*>? = null
    /**
     * Last entity delivered by result, or null before the first load. Tiles, chart, total text and
     * getSelectedValue all read it.
     */
    private var cashFlowEntity: UserCashFlowEntity? = null
    /**
     * Handed to buildTiles as its isWeelyAnalysis argument. Nothing in this class changes it from
     * false.
     */
    internal var isRefreshing = false
    /**
     * The chart selection. When null, the header shows the type total and the list shows all cash
     * flow tiles. When set, the header shows this flow and the list shows its sub flows.
     */
    @JvmField internal var selectedCashFlow: CashFlow? = null
    /**
     * Local copy of the discreet mode setting, passed into every header and tile built here.
     */
    @JvmField internal var isBalanceHidden = false
    private var selectedTitle: String? = null
    internal var timeSpan: TimeSpan? = null

    /**
     * Read only as a tile-building argument, where a null value counts as false.
     */
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * setLoading decides which of the two flags is raised. loadingFlow is for a load the user did
     * not start, and refreshingFlow for one the user started.
     */
    val loadingFlow = MutableStateFlow(false)
    val refreshingFlow = MutableStateFlow(false)
    val mutableSummaryText = MutableLiveData<String>()
    private val mutableCashFlowItems = MutableLiveData<List<Any>>()
    val cashFlowItems = mutableCashFlowItems
    /**
     * Gets its sources through observeWithSource in loadDistribution and direct values from
     * updateSelectedPosition. As with any MediatorLiveData, the sources are only observed while
     * this mediator has an active observer.
     */
    internal val distribution = MediatorLiveData<DistributionChartData>()
    val distributionData = distribution
    val result = MediatorLiveData<UserCashFlowEntity?>()
    internal val headerLiveData = MutableLiveData<DistributionHeaderData>()
    val header = headerLiveData
    private val mutableTotal = MutableLiveData<String>()
    val total = mutableTotal
    /**
     * Starts with the same "0 €" text that the settings observer falls back to when no entity is
     * loaded.
     */
    private val _totalAmount = MutableStateFlow<String>("0 €")
    val totalAmount = _totalAmount
    /**
     * A null status counts as available, so the flow maps both null and an up status to true.
     */
    val finApiStatusFlow = getFinApiStatusFlowUseCase.createAccountsFlow().map { it == null || (it as BankingProviderStatus).isUp }
    /**
     * Chart colors indexed by a cash flow's position in the entity's income or spending list. An
     * empty list leaves the tiles without a color.
     */
    var colorList = emptyList<Int>()

    /**
     * Read once when the view model is created, so a later change to the app config does not reach
     * this instance.
     */
    private val isExcludedTransactionsEnabled =
        !get<AppConfigRepository>().isFeatureDisabled(FeatureEnum.AnalysisDisplayExcludedTransactions)

    // ---------------------------------------------------------------------------------------------
    // Setup.
    // ---------------------------------------------------------------------------------------------

    override fun onCreate(bundle: Bundle) {
        // Every discreet mode emission rebuilds the header and the tiles with the new flag. The
        // job ends with viewModelScope.
        viewModelScope.launch {
            localSettingsRepository.discreetModeFlow()
                .collect { hideBalance ->
                    isBalanceHidden = hideBalance as Boolean

                    updateTotalText()
                    buildCashFlowItems()
                }
        }
        // Sets the flag synchronously, so the first tiles built by loadDistribution already
        // respect the current setting, even before the flow has emitted.
        isBalanceHidden = localSettingsRepository.discreetModeEnabled()
        // The first load counts as not user-triggered. It therefore raises loadingFlow instead of
        // refreshingFlow, and updateSelectedPosition receives false.
        loadDistribution(false)
    }

    // -----------
    fun loadDistribution(isUserTriggered: Boolean) {
        // Read on each call, so a time span changed on another screen is used on the next load.
        val timeSpan = analysisFilterRepository.getTimeSpan(AnalysisFilterType.Distribution)
        // The time span's stored cash flows feed result, and the server's answer for it refreshes them.
        viewModelScope.launchSingleCancellableJob(block = TimeSpanFilterUpdate(this, timeSpan, isRefreshRequired = true, showVisibleTransactions = isUserTriggered))
        // Raises the spinner before any result arrives. The result observer below lowers it again.
        setLoading(isUserTriggered, isLoading = true)

        // The entity is stored first because buildCashFlowItems and updateSelectedPosition both
        // read it. The tiles are built before setLoading clears the flags, so buildTiles still
        // receives loadingFlow's value from before the reset.
        distribution.observeWithSource(result) { result ->
            cashFlowEntity = result
            buildCashFlowItems()

            setLoading(
                isUserTriggered = isUserTriggered,
                isLoading = false,
            )

            // A user-triggered reload passes true, which ends up in
            // DistributionChartData.isUserTriggered.
            updateSelectedPosition(isUserTriggered)
        }

        // Any emission of the settings state recomputes the total text from the last loaded
        // entity. Before the first load this gives "0 €".
        distribution.observeWithSource(localSettingsRepository.stateData) {
            _totalAmount.value = cashFlowEntity?.totalAmount?.formatCurrencyAmount() ?: "0 €"
        }
    }

    /**
     * Keeps only those account filters of the distribution whose account is one of the user's
     * bank accounts or one of the user's pockets and stores their ids as the filter.
     */
    suspend fun syncAccountFilters() {
        // Supplies the user's accounts and pockets that each stored filter is checked against.
        val userAccounts = analysisFilterRepository.loadTimeSpans()
        // Example: stored filters for ids A, B and C, with account A and pocket C existing, saves
        // [A, C]. If nothing is stored, an empty list is saved.
        val accountIds = analysisFilterRepository.getDistribution(AnalysisFilterType.Distribution)
            ?.filter { filter ->
                userAccounts.accounts.any { it.id == filter.accountId } ||
                    userAccounts.pockets.any { it.id == filter.accountId }
            }
            ?.map { it.accountId }
            ?: emptyList()
        // Overwrites the stored selection with the kept ids, so filters for removed accounts
        // disappear.
        analysisFilterRepository.saveSelection(AnalysisFilterType.Distribution, accountIds)
    }

    /**
     * Cases: user-triggered start raises refreshing and lowers loading. A start without a user
     * raises loading and leaves refreshing as it is. Any end lowers both, whatever isUserTriggered
     * says.
     */
    fun setLoading(isUserTriggered: Boolean, isLoading: Boolean) {
        when {
            isUserTriggered && isLoading -> {
                refreshingFlow.value = true
                loadingFlow.value = false
            }

            isLoading -> loadingFlow.value = true
            else -> {
                loadingFlow.value = false
                refreshingFlow.value = false
            }
        }
    }

    fun postEvent(isUserTriggered: Boolean, isExpired: Boolean) {
        // Publishes the pair as one DistributionEvent through the shared mutableEvents.
        mutableEvents.value = DistributionEvent(isUserTriggered, isExpired)
    }

    /**
     * The title is the selected flow's sub category, else its main category. Without a selection
     * it is the Expense or Income total label, and null for any other type.
     */
    fun updateTotalText() {
        val cashFlow = selectedCashFlow
        val categoryTitle = if (cashFlow != null) {
            cashFlow.subCategory ?: cashFlow.mainCategory
        } else {
            when (analysisSettings.selectedType) {
                AnalysisType.Expense -> app.getString(R.string.analysis_total_expense)
                AnalysisType.Income -> app.getString(R.string.analysis_total_income)
                else -> null
            }
        }
        // Example: an Expense selection with spendingAmount -120.5 formats -120.5 with false as
        // the second argument, because the value is not above zero.
        headerLiveData.value = DistributionHeaderData(
            categoryTitle = categoryTitle,
            amount = app.getString(
                R.string.analysis_value_format,
                GermanNumberFormatter.format(getSelectedValue(), getSelectedValue() > 0.0),
            ),
            isBalanceHidden = isBalanceHidden,
        )
    }

    fun updateSelectedPosition(isResetSelection: Boolean) {
        // Without a loaded entity nothing happens, not even the event below.
        val cashFlowEntity = cashFlowEntity ?: return

        // Each chart rebuild posts DistributionEvent(true, false), whatever isResetSelection is.
        mutableEvents.value = DistributionEvent(true, false)
        val categories = DistributionCategoryBuilder.buildCategories(
            cashFlowEntity,
            analysisSettings.selectedType,
            0.05,
        )
        // Index of the selected flow among the categories. If a selection exists but is not found,
        // the last index is used, for example 5 with six categories. With no selection the result
        // is null. If a selection exists and there are no categories, this gives -1.
        val selected = categories.indexOfFirst {
            it.cashFlow == selectedCashFlow
        }.takeIf { it >= 0 } ?: if (selectedCashFlow != null) categories.size - 1 else null

        distribution.value = DistributionChartData(
            isUserTriggered = isResetSelection,
            selectedPosition = selected,
            categories = categories,
            selectedType = analysisSettings.selectedType,
            showRingDesign = true,
        )
        // Keeps the total text in step with the entity the chart was built from.
        _totalAmount.value = cashFlowEntity.totalAmount.formatCurrencyAmount()
    }

    // Build detail items
    // ----------------------

    fun buildCashFlowItems() {
        // Two branches: with a selected flow, a header tile plus its sub flow tiles; without one,
        // the factory's tiles for the whole entity. If no entity is loaded yet, a zero entity is
        // used instead.
        mutableCashFlowItems.value =
            // sub flows
            selectedCashFlow?.let { cashFlow: CashFlow ->
                val selectedType = analysisSettings.selectedType
                // Snapshots of the shared state, so the whole list is built from one consistent
                // set of values.
                val hideBalance = isBalanceHidden
                val cashFlowEntity = cashFlowEntity
                val chartColors = colorList
                val factory = analysisListDataManager

                buildList<Any> {
                    // A selected flow without sub flows yields a list holding only the empty-state
                    // tile. That list is returned from let as the result.
                    if (cashFlow.subCashFlows.isNullOrEmpty()) {
                        add(
                            EmptyStateTileDelegateData(
                                cornerType = CornerType.Bottom,
                            ),
                        )
                        return@let this
                    }
                    // The color matches the position of the cash flow within the entity's flows of the selected type.
                    val colorIndex = if (selectedType == AnalysisType.Income) {
                        // Gives -1 when no entity is loaded or the flow is not in the list.
                        cashFlowEntity?.incomeCashFlows?.indexOf(cashFlow) ?: -1
                    } else {
                        cashFlowEntity?.spendingCashFlows?.indexOf(cashFlow) ?: -1
                    }
                    // Index -1 or any index past the end falls back to the last color. An empty
                    // colorList gives null.
                    val colorInt = chartColors.getOrNull(colorIndex) ?: chartColors.lastOrNull()
                    add(
                        when {
                            // The "other categories" flow gets a fixed title and no amount. Any
                            // other flow shows its own title and total amount.
                            cashFlow.isOtherCategories() -> {
                                AnalysisCategoryHeaderTileDelegateData(
                                    cashFlow.iconCode,
                                    factory.textProvider.getString(R.string.analysis_header_other_categories),
                                    null,
                                    hideBalance,
                                    colorInt,
                                )
                            }

                            else -> {
                                AnalysisCategoryHeaderTileDelegateData(
                                    cashFlow.iconCode,
                                    cashFlow.subCategory
                                        ?: cashFlow.mainCategory,
                                    cashFlow.totalAmount,
                                    hideBalance,
                                    colorInt,
                                )
                            }
                        },
                    )
                    // Splits the sub flows by sign. Positive totals go to incomeFlows sorted with
                    // AmountDescComparator, and negative totals go to spendingFlows sorted with
                    // AmountAscComparator. A sub flow totalling exactly 0.0 lands in neither list
                    // and gets no tile.
                    buildList<Any> {
                        val subCashFlows = cashFlow.subCashFlows
                        val incomeSubCashFlows: MutableList<CashFlow> = mutableListOf()
                        val spendingSubCashFlows: MutableList<CashFlow> = mutableListOf()
                        val (incomeFlows, spendingFlows) = incomeSubCashFlows to spendingSubCashFlows
                        if (subCashFlows != null) {
                            incomeFlows.addAll(
                                subCashFlows
                                    .filter { cashFlow -> cashFlow.totalAmount > 0.0 }
                                    .sortedWith(AmountDescComparator()),
                            )
                        } else {
                            incomeFlows.addAll(emptyList())
                        }
                        if (subCashFlows != null) {
                            spendingFlows.addAll(
                                subCashFlows
                                    .filter { cashFlow -> cashFlow.totalAmount < 0.0 }
                                    .sortedWith(AmountAscComparator()),
                            )
                        } else {
                            spendingFlows.addAll(emptyList())
                        }

                        // True only when both signs occur. The other sign's flows are then
                        // appended after the selected type's own. For Saldo the income flows are
                        // appended to spendingFlows.
                        val hasTypeData =
                            (incomeFlows.isNotEmpty() && spendingFlows.isNotEmpty()).also { hasTypeData ->
                                if (hasTypeData) {
                                    if (selectedType == AnalysisType.Income) {
                                        incomeFlows.addAll(spendingFlows)
                                    } else {
                                        spendingFlows.addAll(incomeFlows)
                                    }
                                }
                            }

                        // Example for Saldo with sub flows -30, -20 and +50: spendingFlows becomes
                        // the negatives in comparator order followed by +50. With only negatives
                        // it holds just those.
                        val flows = when (selectedType) {
                            AnalysisType.Income -> incomeFlows
                            AnalysisType.Expense -> spendingFlows
                            AnalysisType.Saldo -> spendingFlows
                        }
                        // One tile per flow. Only the last one gets bottom corners, which closes
                        // the card under the header tile.
                        flows.mapIndexed { index, flow ->
                            when {
                                // Under the "other categories" parent, each sub flow becomes a
                                // category tile whose amount comes from
                                // CashFlowTileFactory.valueForType.
                                cashFlow.isOtherCategories() -> AnalysisCategoryTileDelegateData(
                                    categoryId = flow.categoryId,
                                    iconName = flow.iconCode,
                                    name = flow.subCategory
                                        ?: cashFlow.mainCategory,
                                    amount = (
                                        CashFlowTileFactory.valueForType(
                                            flow,
                                            selectedType,
                                        )
                                        ),
                                    cashFlow = flow,
                                    discreetModeEnabled = hideBalance,
                                    iconColor = colorInt,
                                    cornerType = if (index == flows.lastIndex) {
                                        CornerType.Bottom
                                    } else {
                                        CornerType.None
                                    },
                                )

                                else -> AnalysisSubCategoryTileData(
                                    categoryId = flow.categoryId,
                                    categoryTitle = flow.subCategory
                                        ?: flow.mainCategory,
                                    amount = (
                                        when (selectedType) {
                                            AnalysisType.Income -> flow.incomeAmount
                                            AnalysisType.Expense -> flow.spendingAmount
                                            else -> flow.totalAmount
                                        }
                                        ),
                                    percentage = if (hasTypeData && selectedType != AnalysisType.Saldo) {
                                        // share of the flow within all flows whose sign matches the selected type
                                        flow.totalAmount / flows
                                            .filter {
                                                (if (it.totalAmount < 0.0) AnalysisType.Expense else AnalysisType.Income) ==
                                                    selectedType
                                            }
                                            .sumOf { it.totalAmount }
                                    } else {
                                        // With only one sign present, or for Saldo, the flow's own
                                        // precomputed percentages are used.
                                        when (selectedType) {
                                            AnalysisType.Expense -> {
                                                flow.spendingPercentage
                                            }

                                            AnalysisType.Income -> {
                                                flow.incomePercentage
                                            }

                                            // For Saldo, a flow with income
                                            // shows its income share, otherwise one with spending
                                            // shows its spending share, and a flow with neither
                                            // shows 1.0 as a full share.
                                            AnalysisType.Saldo -> if (selectedType == AnalysisType.Saldo &&
                                                flow.incomeAmount > 0
                                            ) {
                                                flow.incomePercentage
                                            } else if (selectedType == AnalysisType.Saldo &&
                                                flow.spendingAmount < 0
                                            ) {
                                                flow.spendingPercentage
                                            } else {
                                                1.0
                                            }
                                        }
                                    },
                                    showTotalPercentage = true,
                                    cashFlow = flow,
                                    isBalanceHidden = hideBalance,
                                    isIncomeCategory =
                                    (if (flow.totalAmount < 0.0) AnalysisType.Expense else AnalysisType.Income) ==
                                        selectedType,
                                    colorInt = colorInt,
                                    cornerType = if (index == flows.lastIndex) {
                                        CornerType.Bottom
                                    } else {
                                        CornerType.None
                                    },
                                )
                            }
                        }.let { addAll(it) }
                    }.let { addAll(it) }
                }
            } ?: run {
                // all cashFlows
                cashFlowEntity?.let {
                    // The entity's own needsUpdate flag and the current loading values decide how
                    // the factory presents the tiles.
                    analysisListDataManager.buildTiles(
                        it,
                        analysisSettings.selectedType,
                        isExcludedTransactionsEnabled,
                        isBalanceHidden,
                        colorList,
                        loadingFlow.value,
                        loadingLiveData.value == true,
                        it.needsUpdate,
                        isWeelyAnalysis = isRefreshing,
                    )
                }
                    ?: analysisListDataManager.buildTiles(
                        UserCashFlowEntity(
                            incomePercentage = 0.0,
                            spendingPercentage = 0.0,
                            startDate = Date().formatDateDotted(),
                            endDate = Date().formatDateDotted(),
                            timeSpanType = TimeSpanType.LAST_MONTH,
                            internalIds = emptyList(),
                            externalIds = emptyList(),
                            totalAmount = 0.0,
                            incomeAmount = 0.0,
                            spendingAmount = 0.0,
                        ),
                        analysisSettings.selectedType,
                        isExcludedTransactionsEnabled,
                        isBalanceHidden,
                        colorList,
                        loadingFlow.value,
                        loadingLiveData.value == true,
                        false,
                        isWeelyAnalysis = isRefreshing,
                    )
            }
    }

    // ---------------------------------------------------------------------------------------------
    // Helpers.
    // ---------------------------------------------------------------------------------------------

    /** Whether the user has more than one account or pocket, so the account filter is offered. */
    internal val hasMultipleAccounts = MutableLiveData<Boolean>()

    /** The stored time span and the number of filtered accounts, for the filter buttons. */
    internal val timeSpanSelection = MutableLiveData<TimeSpanSelection>()

    /**
     * Reads the distribution's stored filter settings again, so settings changed on another screen
     * show on the filter buttons.
     */
    fun loadFilterSettings() {
        // Runs in viewModelScope because loadTimeSpans suspends. Both LiveData values are set on
        // the coroutine's dispatcher.
        viewModelScope.launch {
            val userAccounts = analysisFilterRepository.loadTimeSpans()
            hasMultipleAccounts.value = userAccounts.accounts.size + userAccounts.pockets.size > 1
            // selectedIndex carries the number of stored account filters, and 0 when none are
            // stored.
            timeSpanSelection.value = TimeSpanSelection(
                selectedIndex = analysisFilterRepository.getDistribution(AnalysisFilterType.Distribution)?.size ?: 0,
                timeSpan = analysisFilterRepository.getTimeSpan(AnalysisFilterType.Distribution),
            )
        }
    }

    /** The distribution's stored time span with its account filters, as the detail pages take it. */
    private fun distributionFilter() = AnalysisFilter(
        analysisFilterRepository.getTimeSpan(AnalysisFilterType.Distribution),
        analysisFilterRepository.getTopCompanies(AnalysisFilterType.Distribution),
        analysisFilterRepository.getBudgets(AnalysisFilterType.Distribution),
    )

    /** Opens the transactions the analysis leaves out, under the distribution's filter. */
    fun onOpenExcludedTransactionsClick() {
        // The category matches trackingScreen. The filter is built at click time, so it reflects
        // the currently stored settings.
        tracker.trackMatomoEvent("analysisBreakdown", "click", "analysisExcludedTransactions")
        insightsNavigationDelegate.navigateToExcludedTransactions(distributionFilter())
    }

    /**
     * Opens the transactions of a sub category of the selected cash flow. Without a matching sub
     * flow, the clicked flow itself is opened.
     */
    fun onSubCategoryClick(cashFlow: CashFlow, subCategoryId: Int) {
        tracker.trackMatomoEvent("analysisBreakdown", "click", "selectSubCategory")
        // Looks the id up among the clicked flow's sub flows. If none matches, the clicked flow
        // itself becomes the opened category.
        val subCashFlow = cashFlow.subCashFlows?.firstOrNull { it.categoryId == subCategoryId } ?: cashFlow
        // The parent is the chart selection when one exists, otherwise the clicked flow. Without a
        // selection and without a matching sub flow, parent and category are the same flow.
        insightsNavigationDelegate.navigateToSubCategoryDetailsFragment(
            CategoryDetailArgumentData(
                parentCategory = (selectedCashFlow ?: cashFlow).toCategory(),
                category = subCashFlow.toCategory(),
                cashFlowBalance = subCashFlow.totalAmount,
                analysisFilter = distributionFilter(),
            ),
        )
    }

    /**
     * The selected flow wins, then the whole entity, then 0.0. For Saldo both branches give null,
     * so the result is always 0.0. Example: Expense with no selection and an entity spendingAmount
     * of -400 returns -400.
     */
    fun getSelectedValue(): Double = selectedCashFlow?.let {
        when (analysisSettings.selectedType) {
            AnalysisType.Expense -> it.spendingAmount
            AnalysisType.Income -> it.incomeAmount
            else -> null
        }
    } ?: cashFlowEntity?.let {
        when (analysisSettings.selectedType) {
            AnalysisType.Expense -> it.spendingAmount
            AnalysisType.Income -> it.incomeAmount
            else -> null
        }
    } ?: 0.0
}
