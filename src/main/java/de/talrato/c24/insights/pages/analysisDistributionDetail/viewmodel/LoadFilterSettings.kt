/*
 * Runs as a coroutine block for the view model. It calls the distribution account and time filter
 * setters with null when their features are enabled or in preview, then publishes the account
 * count and the time-span selection. If the repository flags a reload, it clears the category
 * selection, shows the chart again and starts a load for the stored span.
 */
package de.talrato.c24.insights.pages.analysisDistributionDetail.viewmodel

import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.analysis.AnalysisFilterType
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.get

class LoadFilterSettings(
    private val viewModel: AnalysisDistributionDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        with(viewModel) {
            with(analysisFilterRepository) {
                // AppConfigRepository is resolved through Koin for each check, and a feature in
                // preview counts the same as an enabled one.
                if (viewModel.get<AppConfigRepository>().run {
                        isFeatureEnabled(FeatureEnum.AnalysisDistributionFilterAccounts) ||
                            isFeatureInPreview(FeatureEnum.AnalysisDistributionFilterAccounts)
                    }
                ) {
                    setAccountFilter(AnalysisFilterType.Distribution, null)
                }
                if (viewModel.get<AppConfigRepository>().run {
                        isFeatureEnabled(FeatureEnum.AnalysisDistributionFilterTime) ||
                            isFeatureInPreview(FeatureEnum.AnalysisDistributionFilterTime)
                    }
                ) {
                    setTimeSpanFilter(AnalysisFilterType.Distribution, null)
                }

                // This is true only with two or more accounts; a count of 0 or 1 gives false.
                hasMultipleAccounts.l(
                    getAccountCount() > 1,
                )

                val span = getTimeSpan(AnalysisFilterType.Distribution)
                val selectedCategories = getSelectedFilters(AnalysisFilterType.Distribution)
                // selectedIndex receives the number of selected filters, or 0 when
                // getSelectedFilters returns null; for example, three selected filters give 3.
                timeSpanSelection.l(
                    TimeSpanSelection(
                        selectedIndex = selectedCategories?.size ?: 0,
                        timeSpan = span,
                    ),
                )

                selectedTimeSpan = span
                // The flag is cleared before the load is launched, so a later call does not reload
                // again unless the flag is set anew.
                if (isReloadRequired()) {
                    setReloadRequired(false)
                    selectedCategoryCashFlow = null

                    updatePieChart()
                    updatePieChartVisibility(true)

                    // Nothing is loaded when no span is stored.
                    selectedTimeSpan?.apply {
                        viewModelScope.launchSingleCancellableJob(
                            block = LoadTimeSpanAction(viewModel, this@apply, true, false),
                        )
                    }
                }
            }
        }
    }
}
