/*
 * Handles a tap on the excluded-transactions entry of the top partners page. It always records a
 * tracking event first. Then, if a partner id is set and the feature check allows it, it builds an
 * analysis filter from the view model's state and stored filters and navigates to that screen. The
 * given view model must have run onCreate already, because getTopCompaniesState returns a lateinit
 * property.
 */
package de.talrato.c24.insights.pages.topCompanies.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.analysis.AnalysisFilterType
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.insights.data.analysis.data.filter.AnalysisFilter
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.CoroutineScope

class NavigateToExcludedTransactions(private val viewModel: TopCompaniesViewModel) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is ignored; both forms run the same steps.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend operator fun invoke() {
        viewModel.tracker.trackMatomoEvent(
            "analysisTopPartners",
            "click",
            "analysisTopPartnersExcludedTransactions"
        )
        // The click is tracked before this check, so it is logged even when no partner id is set
        // and nothing else happens.
        if (viewModel.analysisPartnerId == null) return

        val isFeatureBlocked = GlobalContext.get().get<AppConfigRepository>()
            .isFeatureEnabledForNavigation(
                viewModel.navigationDelegate,
                FeatureEnum.AnalysisDisplayExcludedTransactions,
                true,
                false,
                false,
                false
            )

        // Navigation happens only when the feature call returns false.
        if (!isFeatureBlocked) {
            val filter = AnalysisFilter(
                timeSpan = viewModel.getTopCompaniesState().selectedTimeSpan,
                internalAccountIds = viewModel.analysisFilterRepository.getTopCompanies(AnalysisFilterType.TopCompanies),
                externalAccountIds = viewModel.analysisFilterRepository.getBudgets(AnalysisFilterType.TopCompanies)
            )
            viewModel.insightsNavigationDelegate.navigateToExcludedTransactions(filter)
        }
    }
}
