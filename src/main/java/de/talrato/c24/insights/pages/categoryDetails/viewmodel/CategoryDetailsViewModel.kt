/*
 * Drives a category detail screen by decoding navigation arguments in onCreate into one
 * CategoryDetailsScreenUiState, then starting collectors in viewModelScope that keep the
 * discreet-mode flag and the direction-filtered cash-flow sum in that state. loadCategoryData
 * fetches the average balance and writes it, with the network state, into the same state. The
 * paged transaction list is built from the events flow, using the time span the state holds when
 * each event arrives, so onCreate should fill the state before events are emitted. The UI reads
 * everything through screenState.
 */
package de.talrato.c24.insights.pages.categoryDetails.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.base.data.discreetMode.LocalSettingsHolder
import de.talrato.c24.base.data.transaction.TransactionWithCategory
import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.TransactionDetailNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.timespan.TimeSpanFactory
import de.talrato.c24.insights.data.analysis.data.AnalysisTransactionDirection
import de.talrato.c24.insights.data.analysis.data.filter.AnalysisFilter
import de.talrato.c24.insights.data.analysis.useCase.contract.DirectionFilteredFlow
import de.talrato.c24.insights.data.analysis.useCase.contract.SubCategoryDetailsFetcher
import de.talrato.c24.insights.data.analysis.useCase.contract.SubCategoryLookupUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.SubCategoryTextUseCase
import de.talrato.c24.insights.pages.categoryDetails.CategoryDetailsFragmentArgs
import de.talrato.c24.insights.pages.subCategoryDetails.CategoryDetailArgumentData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CategoryDetailsViewModel(
    app: Application,
    private val navigationDelegate: AppNavigator,
    private val requestCategoryCashFlowByIdUseCase: SubCategoryDetailsFetcher,
    private val textProvider: PluralStringResources,
    private val isDiscreetModeEnabledUseCase: LocalSettingsHolder,
    internal val transactionNavigationHelper: TransactionDetailNavigator,
    internal val getCategoryTransactionsFlowUseCase: SubCategoryTextUseCase,
    private val getCategoryCashFlowSumUseCase: SubCategoryLookupUseCase
) : BasePageViewModel(app), CategoryDetailsViewModelCallbacks {

    /**
     * Every writer changes this through update with copy, so collectors running at the same time
     * don't overwrite each other's fields.
     */
    internal val uiState = MutableStateFlow(CategoryDetailsScreenUiState())
    val screenState: StateFlow<CategoryDetailsScreenUiState> = uiState.asStateFlow()
    /**
     * replay = 1 keeps the latest event, so the transaction flow below still receives it if it
     * starts collecting after the emit.
     */
    internal val events = MutableSharedFlow<CategoryDetailsEvents>(replay = 1)

    /**
     * flatMapLatest cancels the previous transaction query on each new event and starts one for
     * that event's category and account ids, with null id lists treated as empty; cachedIn keeps
     * loaded pages in viewModelScope so new collectors share them instead of reloading.
     */
    val scope = events
        .flatMapLatest { event ->
            getCategoryTransactionsFlowUseCase(
                app,
                event.categoryId,
                AnalysisFilter(uiState.value.timeSpan, event.internalIds.orEmpty(), event.externalIds.orEmpty())
            )
        }
        .cachedIn(viewModelScope)

    override var trackingScreen: String = "subcategoryDetails"

    override fun onCreate(bundle: Bundle) {
        val args = CategoryDetailsFragmentArgs.decode(bundle)
        // The cast throws if the decoded argument data is not a CategoryDetailArgumentData.
        val data = args.subCategoryArgumentData as CategoryDetailArgumentData
        val category = data.category

        // The title falls back from pageTitle to subCategory to mainCategory; cashFlowSum starts
        // from the argument balance and is later replaced by the observed sum.
        uiState.update {
            it.copy(
                categoryId = category.id,
                toolbarTitle = data.pageTitle
                    ?: category.subCategory
                    ?: category.mainCategory,
                cashFlowSum = data.cashFlowBalance.formatCurrency(),
                timeSpanTitle = TimeSpanFactory.getDisplayText(
                    timeSpan = data.analysisFilter.timeSpan,
                    textProvider = textProvider
                ),
                startDate = formatGermanDate(
                    "yyyy-MM-dd",
                    data.analysisFilter.timeSpan.startDate
                ).toString(),
                endDate = formatGermanDate(
                    "yyyy-MM-dd",
                    data.analysisFilter.timeSpan.endDate
                ).toString(),
                internalIds = data.analysisFilter.internalAccountIds,
                externalIds = data.analysisFilter.externalAccountIds,
                categoryName = category.subCategory ?: category.mainCategory,
                timeSpan = data.analysisFilter.timeSpan,
                entryPoint = data.entryPoint,
                // Non-negative balances count as incoming money
                direction = when {
                    // 0.0 gives Incoming and -12.5 gives Outgoing; NaN and positive infinity fall
                    // outside the range and also give Outgoing.
                    data.cashFlowBalance in (0.0..Double.MAX_VALUE) -> AnalysisTransactionDirection.Incoming
                    else -> AnalysisTransactionDirection.Outgoing
                }
            )
        }

        // Each onCreate call launches another collector that lives as long as viewModelScope.
        isDiscreetModeEnabledUseCase.localSettingsRepository
            .observeDiscreetMode()
            .onEach { isDiscreet ->
                uiState.update {
                    it.copy(isDiscreetModeEnabled = isDiscreet)
                }
            }
            .launchIn(viewModelScope)

        // Reads the state once, right after the update above, so the filter and direction come
        // from the arguments rather than from the defaults.
        uiState.value.run {
            val filter = AnalysisFilter(timeSpan, internalIds, externalIds)
            val cashFlowSum = getCategoryCashFlowSumUseCase.subCategoryDetailsRepository
                .observeContractAnalysis(categoryId, filter)

            DirectionFilteredFlow(cashFlowSum, direction)
                .onEach { sumText ->
                    // The flow gives the formatted income or spending amount of the direction.
                    uiState.update {
                        it.copy(
                            cashFlowSum = sumText as String?
                        )
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    override fun onResumed() {
        viewModelScope.launch {
            loadCategoryDataLambda(this@CategoryDetailsViewModel)
        }
    }

    internal suspend fun loadCategoryData(categoryId: Int) = runCatching {
        // Uses the time span and account ids the state holds at call time.
        val response = requestCategoryCashFlowByIdUseCase.fetchSubCategoryBody(
            true,
            categoryId,
            AnalysisFilter(
                timeSpan = uiState.value.timeSpan,
                internalAccountIds = uiState.value.internalIds,
                externalAccountIds = uiState.value.externalIds
            )
        )
        val averageBalance = response?.averageBalance
        // A null response or a null averageBalance is shown as a formatted 0.0.
        uiState.update { it.copy(averageAmount = (averageBalance ?: 0.0).formatCurrency()) }
        uiState.update { it.copy(networkState = NetworkState.None) }
    }.onFailure {
        // Any exception from the fetch lands here, and averageAmount then keeps its previous
        // value.
        uiState.update { it.copy(networkState = NetworkState.Error) }
    }.onSuccess {
        uiState.update { it.copy(networkState = NetworkState.None) }
    }

    override fun onBackPressed() {
        navigationDelegate.popBackStackTo()
    }

    override fun onTransactionClicked(transaction: TransactionWithCategory) {
        viewModelScope.launchSingleJob {
            transactionNavigationHelper.openTransaction(transaction)
        }
    }
}
