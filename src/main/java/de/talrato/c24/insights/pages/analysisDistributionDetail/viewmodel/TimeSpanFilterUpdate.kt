/*
 * Switches the distribution detail view model to a new time span. It saves a filter built from the
 * time span and the stored top companies and budgets, then points the result LiveData at that
 * filter's live source and shows cached items. It then asks the repository to update the filter
 * and settles the loading and refresh state. The steps before updateFilter show what is already
 * stored, and the steps after it reflect the update's outcome.
 */
package de.talrato.c24.insights.pages.analysisDistributionDetail.viewmodel

import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.analysis.AnalysisFilterType
import de.talrato.c24.base.util.timespan.TimeSpan
import de.talrato.c24.insights.data.analysis.data.filter.AnalysisFilter
import de.talrato.c24.insights.database.UserCashFlowEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TimeSpanFilterUpdate(
    private val viewModel: AnalysisDistributionDetailViewModel,
    private val timeSpan: TimeSpan,
    isRefreshRequired: Boolean,
    showVisibleTransactions: Boolean
) : suspend (CoroutineScope) -> Unit {
    // The constructor takes the names its callers pass.
    private val forceReload = isRefreshRequired
    private val showLoading = showVisibleTransactions
    // Run as a view-model job: the launching scope is not needed.
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Skips all work when the time span is unchanged, unless a refresh was asked for.
        if (viewModel.timeSpan == timeSpan && !forceReload) {
            return
        }
        viewModel.timeSpan = timeSpan
        val analysisFilter = AnalysisFilter(
            timeSpan = timeSpan,
            internalAccountIds = viewModel.analysisFilterRepository.getTopCompanies(AnalysisFilterType.Distribution),
            externalAccountIds = viewModel.analysisFilterRepository.getBudgets(AnalysisFilterType.Distribution)
        )
        val isRefreshingAfterSave = viewModel.analysisRepository.saveFilter(analysisFilter)
        viewModel.isRefreshing = isRefreshingAfterSave == true

        // The old source is removed before the new one is added, so result follows only the
        // current filter and not earlier ones.
        viewModel.cashFlowsSource?.let {
            viewModel.result.removeSource(it)
        }
        viewModel.cashFlowsSource = viewModel.analysisRepository.liveFilter(analysisFilter).also { liveData ->
            viewModel.result.addSource(liveData, ObserverFunctionAdapter { data -> viewModel.result.value = data as UserCashFlowEntity? })
        }

        viewModel.loadingLiveData.value = false
        // setLoading is called with true here and with false after updateFilter, bracketing the
        // update call.
        viewModel.setLoading(showLoading, true)

        viewModel.postEvent(viewModel.isRefreshing, viewModel.isRefreshing.not())
        viewModel.selectedCashFlow = null
        viewModel.buildCashFlowItems()

        // Filter settings load in a separate job, so this method does not wait for them.
        viewModel.viewModelScope.launch {
            viewModel.loadFilterSettings()
        }

        val isUpToDateNow = viewModel.analysisRepository.updateFilter(
            forceRefresh = showLoading,
            analysisFilter = analysisFilter
        )

        // Any result other than true, including null, sets loading data to true.
        viewModel.loadingLiveData.value = (isUpToDateNow != true)
        viewModel.postEvent(viewModel.isRefreshing, false)
        viewModel.setLoading(showLoading, false)
        viewModel.buildCashFlowItems()
    }
}
