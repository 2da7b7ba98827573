/*
 * Receives a string and a time span. Unless the feature is blocked, it navigates to the excluded
 * transactions screen with an AnalysisFilter built from the distribution filter repository.
 */
package de.talrato.c24.insights.pages.analysisDistributionDetail.viewmodel

import de.talrato.c24.base.data.analysis.AnalysisFilterType
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.util.timespan.TimeSpan
import de.talrato.c24.insights.data.analysis.data.filter.AnalysisFilter
import org.koin.core.context.GlobalContext

class OpenExcludedTransactionsLambda(private val viewModel: AnalysisDistributionDetailViewModel) : (String, TimeSpan) -> Unit {
    override fun invoke(createdAt: String, timeSpan: TimeSpan) {
        // AppConfigRepository is taken from the global Koin context, and the check also receives
        // the navigation controller.
        val transactionsFeatureBlocked = GlobalContext.get().get<AppConfigRepository>()
            .isFeatureBlocked(viewModel.navigationController, FeatureEnum.AnalysisDisplayExcludedTransactions, true, false, false, false)
        // Nothing happens when the feature is blocked.
        if (!transactionsFeatureBlocked) {
            // internalAccountIds come from getTopCompanies and externalAccountIds from getBudgets,
            // both for the Distribution filter type.
            val selectedCategoryFilter = AnalysisFilter(
                timeSpan = timeSpan,
                internalAccountIds = viewModel.analysisFilterRepository.getTopCompanies(AnalysisFilterType.Distribution),
                externalAccountIds = viewModel.analysisFilterRepository.getBudgets(AnalysisFilterType.Distribution),
            )
            viewModel.insightsNavigationDelegate.navigateToExcludedTransactions(selectedCategoryFilter)
        }
    }
}
