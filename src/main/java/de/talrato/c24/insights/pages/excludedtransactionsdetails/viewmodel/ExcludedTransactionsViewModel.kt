/*
 * Drives the excluded-transactions screen. onCreate reads the filter from the bundle, writes its
 * title and filter into the UI state, and pushes the filter into a replaying filter stream. The
 * transactions flow turns each filter into a new paged list, drops the previous list, and caches
 * the result in the view model scope. onResumed pushes the last used filter again to reload the
 * list. Init keeps the discreet-mode flag in the UI state current.
 */
package de.talrato.c24.insights.pages.excludedtransactionsdetails.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import de.talrato.c24.base.data.discreetMode.LocalSettingsHolder
import de.talrato.c24.base.data.transaction.TransactionWithCategory
import de.talrato.c24.base.data.transaction.pager.PagerTransactionFlow
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.navigation.TransactionDetailNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.timespan.TimeSpanFactory
import de.talrato.c24.insights.data.analysis.data.filter.AnalysisFilter
import de.talrato.c24.insights.data.analysis.useCase.contract.SubCategoryDetailsUseCase2
import de.talrato.c24.insights.pages.excludedtransactionsdetails.ExcludedTransactionsArgsFactory
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ExcludedTransactionsViewModel(
    app: Application,
    private val navigationDelegate: AppNavigator,
    private val textProvider: PluralStringResources,
    isDiscreetModeEnabledUseCase: LocalSettingsHolder,
    private val transactionNavigationHelper: TransactionDetailNavigator,
    private val getExcludedTransactionsFlowUseCase: SubCategoryDetailsUseCase2,
) : BasePageViewModel(app),
    ExcludedTransactionsDetailsListener {

    private val mutableUiState = MutableStateFlow(ExcludedTransactionsScreenUiState())
    val uiState = mutableUiState.asStateFlow()
    /**
     * A replay of one lets a collector that subscribes after onCreate's emit still receive the
     * filter and build the list.
     */
    private val filterEvents = MutableSharedFlow<AnalysisFilter>(replay = 1)
    /**
     * This is set only inside the transactions transform, so it stays null until the list has been
     * collected once, and until then onResumed emits nothing.
     */
    private var currentFilter: AnalysisFilter? = null

    /**
     * transformLatest cancels the paging flow of an older filter when a new one arrives, and
     * cachedIn keeps the loaded pages in the view model scope so a recollecting screen reuses
     * them.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val transactions = filterEvents.transformLatest { filter ->
        currentFilter = filter
        // The paged excluded transactions become the list's rows (a date header before each new day),
        // the PagingItems that the excluded transactions list draws (it takes the flow under this type).
        emitAll(
            PagerTransactionFlow(
                getExcludedTransactionsFlowUseCase.subCategoryDetailsRepository.observeFilteredContracts(
                    AnalysisFilter(
                        filter.timeSpan,
                        filter.internalAccountIds,
                        filter.externalAccountIds,
                    ),
                ),
                textProvider, getApp(), false, false, false,
            ) as Flow<PagingData<TransactionWithCategory>>,
        )
    }.cachedIn(viewModelScope)

    init {
        // Runs for the view model's lifetime and copies every discreet-mode change into the UI
        // state without touching other fields.
        isDiscreetModeEnabledUseCase.isDiscreetModeEnabled().onEach { isDiscreetModeEnabled ->
            mutableUiState.update { currentUiState ->
                currentUiState.copy(isDiscreetModeEnabled = isDiscreetModeEnabled)
            }
        }.launchIn(viewModelScope)
    }

    override var trackingScreen: String = "excludedTransactions"

    override fun onBackPressed() {
        NavigationUtils2.popBackStackTo(navigationDelegate)
    }

    override fun onCreate(bundle: Bundle) {
        val args = ExcludedTransactionsArgsFactory.parse(bundle)
        // The bundle carries the filter untyped, and the cast throws ClassCastException if it is
        // not an AnalysisFilter.
        val filter = args.filterData as AnalysisFilter
        mutableUiState.update { currentUiState ->
            currentUiState.copy(
                timeSpanTitle = TimeSpanFactory.getDisplayText(filter.timeSpan, textProvider),
                analysisFilter = filter,
            )
        }
        // emit suspends, so it runs in a coroutine, and with replay the filter waits for the
        // list's collector.
        viewModelScope.launch {
            filterEvents.emit(filter)
        }
    }

    override fun onResumed() {
        super.onResumed()
        viewModelScope.launch {
            // Re-emitting the same filter restarts the paging flow, so the list reloads when the
            // screen comes back.
            currentFilter?.let { filterEvents.emit(it) }
        }
    }

    override fun onTransactionClicked(transaction: TransactionWithCategory) {
        launchSingleJob {
            transactionNavigationHelper.openTransactionCategory(transaction, getApp().resources)
        }
    }
}
