/*
 * Runs the repository update again for the view model's current time span, then rebuilds the cash
 * flow items and ends the loading state. When there is no time span, it only ends the loading
 * state.
 */
package de.talrato.c24.insights.pages.analysisDistributionDetail.viewmodel

import de.talrato.c24.base.data.analysis.AnalysisFilterType
import de.talrato.c24.insights.data.analysis.data.filter.AnalysisFilter
import retrofit2.Response

internal class TimeSpanRefresh(
    private val viewModel: AnalysisDistributionDetailViewModel,
    private val refresh: Boolean
) {
    suspend operator fun invoke() {
        val timeSpan = viewModel.timeSpan
        // Without a time span no filter can be built, so loading is ended at once.
        if (timeSpan == null) {
            viewModel.setLoading(refresh, false)
            return
        }
        val filter = AnalysisFilter(
            timeSpan = timeSpan,
            internalAccountIds = viewModel.analysisFilterRepository.getTopCompanies(AnalysisFilterType.Distribution),
            externalAccountIds = viewModel.analysisFilterRepository.getBudgets(AnalysisFilterType.Distribution)
        )
        val isUpdated = viewModel.analysisRepository.updateFilter(refresh, filter)
        // updateFilter hands back the raw response: the filter counts as updated when it succeeded.
        if ((isUpdated as? Response<*>)?.isSuccessful == true) {
            viewModel.postEvent(true, false)
        } else {
            // On failure the loading data is set to true and the event carries false as its first
            // value.
            viewModel.loadingLiveData.value = true
            viewModel.postEvent(false, false)
        }
        viewModel.buildCashFlowItems()
        viewModel.setLoading(refresh, false)
    }
}
