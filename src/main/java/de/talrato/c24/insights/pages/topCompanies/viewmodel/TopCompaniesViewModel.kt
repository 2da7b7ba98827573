/*
 * Backs the top partners analysis page. It holds a TopCompaniesState, built in onCreate from the
 * fragment arguments and stored filters, and turns that state into a flat list of adapter items.
 * The list is rebuilt when the transactions source emits, when the loading state changes, or when
 * a caller asks for it. refreshData starts LoadTopCompaniesCoroutine in viewModelScope, and
 * updateLoadingState and updateItems push results to the LiveData and StateFlow fields the screen
 * observes. onCreate must run before anything touches topCompaniesState, because that property is
 * lateinit and reading it earlier throws.
 */
package de.talrato.c24.insights.pages.topCompanies.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyCornerTypes
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isSameDay
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.observeWithSource
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.data.PagingState
import de.talrato.c24.base.data.analysis.AnalysisFilterStore
import de.talrato.c24.base.data.analysis.AnalysisFilterType
import de.talrato.c24.base.delegates.network.CardNetworkData
import de.talrato.c24.base.delegates.space.SpaceDelegateData
import de.talrato.c24.base.delegates.tileError.ErrorTileSmallDelegateData
import de.talrato.c24.base.delegates.tileSkeletonGenericIconAmount.SkeletonItem
import de.talrato.c24.base.delegates.transactions.TransactionData
import de.talrato.c24.base.delegates.transactions.TransactionHeaderData
import de.talrato.c24.base.enums.DashboardPageSource
import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.BankAccountsFlowUseCase
import de.talrato.c24.base.usecases.BankAccountsFlowUseCase.Companion.createAccountsFlow
import de.talrato.c24.base.data.banking.BankingProviderStatus
import de.talrato.c24.commonui.extensions.CornerType
import kotlinx.coroutines.flow.first
import de.talrato.c24.insights.datamanagers.TopCompaniesDataManager
import de.talrato.c24.insights.data.topCompanies.TopCompaniesDataSource
import de.talrato.c24.insights.data.topCompanies.TopCompaniesRepository
import de.talrato.c24.insights.delegates.LoadMoreTransactionsData
import de.talrato.c24.insights.delegates.StaticItemDiff
import de.talrato.c24.insights.delegates.TopCompanyDelegateData
import de.talrato.c24.insights.navigation.Navigator
import de.talrato.c24.insights.pages.topCompanies.TopCompaniesFragmentArgsFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.core.component.get

class TopCompaniesViewModel(
    app: Application,
    internal val topCompaniesRepository: TopCompaniesRepository,
    private val topCompaniesDataManager: TopCompaniesDataManager,
    internal val localSettingsRepository: AccountStateHolder,
    val insightsNavigationDelegate: Navigator,
    val navigationDelegate: AppNavigator,
    val analysisFilterRepository: AnalysisFilterStore,
    internal val topCompaniesTransactionsRepository: TopCompaniesDataSource,
    getFinApiStatusFlowUseCase: BankAccountsFlowUseCase
) : BasePageViewModel(app) {
    override var trackingScreen: String = "analysisTopPartners"

    /**
     * Filled in onCreate from the arguments' accountCreatedAt value;
     * NavigateToExcludedTransactions does nothing while it is null.
     */
    var analysisPartnerId: String? = null

    var discreetModeEnabled: Boolean = false

    var unusedLiveData: LiveData<*>? = null

    var partnerLiveData: LiveData<*>? = null

    internal var pageNumber: Int = 1

    /**
     * Created in onCreate; getTopCompaniesState, updateItems and updateLoadingState all read it,
     * and doing so earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var topCompaniesState: TopCompaniesState

    val bankingStatusFlow = topCompaniesRepository.updateStatus

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    val errorState = MutableLiveData<Boolean>()

    val listItems = MediatorLiveData<List<DiffItem>>()

    internal val sheetState = MutableLiveData<TimeSpanSelection>()

    internal val sheet: LiveData<TimeSpanSelection> = sheetState

    private val transactionsLiveData = MediatorLiveData<Any?>()

    // A missing provider status counts as available
    val finApiStatusCollector: Flow<Boolean> =
        getFinApiStatusFlowUseCase.createAccountsFlow().map { it == null || (it as BankingProviderStatus).isUp }

    /**
     * Second loading signal, exposed as isLoadingFlow and changed only by updateLoadingState.
     */
    private val _isLoading = MutableStateFlow(false)

    val isLoadingFlow: StateFlow<Boolean>
        get() = _isLoading

    val pagingState = PagingState()

    val pagingStateLiveData = MutableLiveData<PagingState>()

    /**
     * Read once at construction, so a later config change is not seen by this instance; onCreate
     * copies it into the state.
     */
    val isExcludedTransactionsEnabled: Boolean =
        !get<AppConfigRepository>().isFeatureDisabled(FeatureEnum.AnalysisDisplayExcludedTransactions)

    init {
        // The value arrives after init returns, so onCreate may still copy false into the state if
        // this has not finished yet.
        viewModelScope.launch {
            discreetModeEnabled = localSettingsRepository.discreetModeFlow().first() as Boolean
        }

        // Each new state from the transactions source rebuilds the whole list, not only the
        // selected partner's rows.
        transactionsLiveData.observeWithSource(topCompaniesTransactionsRepository.observeState()) {
            updateItems()
        }
    }

    fun getTopCompaniesState() = topCompaniesState

    /**
     * Rebuilds the list items from the current top companies state.
     */
    fun updateItems() {
        val state = getTopCompaniesState()
        val items = ArrayList<DiffItem>()

        // Four cases, checked in order: partners present, loading with no partners, error, and
        // anything else, which shows a static placeholder.
        if (state.analysisPartners.isNotEmpty()) {
            // A network error with partners already loaded puts the error tile above the existing
            // list instead of replacing it.
            if (state.networkState.isError()) {
                items.addAll(
                    listOf(
                        SpaceDelegateData(16),
                        ErrorTileSmallDelegateData(type = DashboardPageSource.TOP_COMPANY)
                    )
                )
            }
            for (partner in state.analysisPartners) {
                // Compared with equals, so only a partner equal to selectedCompany expands to show
                // its transactions.
                val isSelected = partner == state.selectedCompany
                val partnerItems = ArrayList<DiffItem>()
                partnerItems.add(TopCompanyDelegateData(partner, state.discreetModeEnabled, isSelected))
                if (isSelected) {
                    // For transactions dated Mon, Mon, Tue this gives header, row, row, header,
                    // row; the index != 0 argument is false only for the very first header.
                    state.companyTransactions.forEachIndexed { index, transaction ->
                        // A date header starts each new day
                        val showHeader = !(index > 0 &&
                            transaction.sortDate.isSameDay(state.companyTransactions[index - 1].sortDate))
                        if (showHeader) {
                            partnerItems.add(
                                TransactionHeaderData(transaction.sortDate, index != 0, 12, R.color.gray90)
                            )
                        }
                        partnerItems.add(
                            TransactionData(
                                transaction,
                                true,
                                discreetModeEnabled = state.discreetModeEnabled,
                                purpose = null,
                                cornerType = CornerType.None,
                                cardBackgroundColor = R.color.gray90
                            )
                        )
                    }
                    // At most one footer is added, in priority order: loading, then load error,
                    // then load more; none is added when all three are false.
                    if (state.moreTransactionsLoading) {
                        partnerItems.add(CardNetworkData(state.selectedCompany?.partnerId, false, true))
                    } else if (state.isTransactionsLoadingError) {
                        partnerItems.add(CardNetworkData(state.selectedCompany?.partnerId, true, false))
                    } else if (state.hasMoreTransactions) {
                        partnerItems.add(LoadMoreTransactionsData(state.selectedCompany?.partnerId))
                    }
                }
                // Corners are applied to each partner's items on their own, before they join the
                // full list.
                partnerItems.applyCornerTypes()
                items.addAll(partnerItems)
            }
            // The excluded-transactions tile goes after all partners; the loading skeleton branch
            // is the only one that does not add it.
            topCompaniesDataManager.addExcludedTransactionsTile(
                tiles = items,
                state = state,
            )
        } else if (state.networkState == NetworkState.IsLoading &&
            state.analysisPartners.isEmpty()
        ) {
            // A spacer and nine skeleton rows stand in for the list while the first load runs.
            items.addAll(
                listOf(
                    SpaceDelegateData(16),
                    SkeletonItem(1),
                    SkeletonItem(1),
                    SkeletonItem(1),
                    SkeletonItem(1),
                    SkeletonItem(1),
                    SkeletonItem(1),
                    SkeletonItem(1),
                    SkeletonItem(1),
                    SkeletonItem(1)
                )
            )
        } else if (state.networkState == NetworkState.Error) {
            items.add(SpaceDelegateData(16))
            items.add(ErrorTileSmallDelegateData(type = DashboardPageSource.TOP_COMPANY))
            topCompaniesDataManager.addExcludedTransactionsTile(
                tiles = items,
                state = state,
            )
        } else {
            items.add(StaticItemDiff())
            topCompaniesDataManager.addExcludedTransactionsTile(
                tiles = items,
                state = state,
            )
        }

        // Setting value on LiveData must happen on the main thread, so callers must run this
        // there.
        listItems.value = items
    }

    fun refreshData(withPullLoading: Boolean) {
        // Runs in viewModelScope, so the request is cancelled when the view model is cleared.
        viewModelScope.launch {
            LoadTopCompaniesCoroutine(this@TopCompaniesViewModel, withPullLoading)()
        }
    }

    fun updateLoadingState(isLoading: Boolean, isEnabled: Boolean) {
        // (true, true) sets isLoadingFlow true and loading false. (false, true) sets loading true
        // and leaves isLoadingFlow as it was. (true, false) falls to the last case like (false,
        // false), clearing both and setting networkState to None.
        when {
            isLoading && isEnabled -> {
                _isLoading.value = true
                _loading.value = false
                topCompaniesState.networkState = NetworkState.IsLoading
            }
            isEnabled -> {
                _loading.value = true
                topCompaniesState.networkState = NetworkState.IsLoading
            }
            else -> {
                _loading.value = false
                _isLoading.value = false
                topCompaniesState.networkState = NetworkState.None
            }
        }
        // The list is rebuilt every time, so the skeleton or the content follows the new
        // networkState.
        updateItems()
    }

    override fun onCreate(savedInstanceState: Bundle) {
        // The arguments are parsed from the bundle passed to onCreate; both the partner id and the
        // state's accountCreatedAt come from its accountCreatedAt field.
        val bundle = TopCompaniesFragmentArgsFactory.parseArgs(savedInstanceState)
        analysisPartnerId = bundle.accountCreatedAt

        // The starting time span is taken from the stored TopCompanies filter.
        topCompaniesState = TopCompaniesState(
            accountCreatedAt = bundle.accountCreatedAt,
            selectedTimeSpan =
            analysisFilterRepository.getTimeSpan(AnalysisFilterType.TopCompanies),
            discreetModeEnabled = discreetModeEnabled,
            showExcludedTransactions = isExcludedTransactionsEnabled
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
