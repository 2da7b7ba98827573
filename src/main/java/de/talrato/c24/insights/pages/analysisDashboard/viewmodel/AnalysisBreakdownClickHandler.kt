/*
 * Handles a click on the analysis breakdown entry from either the tile or the details view. It
 * first sends a tracking event whose label depends on tileMode. It then asks the
 * AppConfigRepository, resolved from the global Koin context, about the AnalysisBreakdown feature,
 * and opens the distribution detail screen only when that call returns false.
 */
package de.talrato.c24.insights.pages.analysisDashboard.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.CoroutineScope

class AnalysisBreakdownClickHandler(private val viewModel: AnalysisDashboardViewModel, private val tileMode: Boolean) : suspend (CoroutineScope) -> Unit {

    /**
     * Fits the handler into the suspend (CoroutineScope) -> Unit type; the scope is ignored and
     * the no-argument invoke runs.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend operator fun invoke() {
        val matomoSubCategory = when (tileMode) {
            true -> "analysisBreakdownTile"
            false -> "analysisBreakdownDetails"
        }
        trackMatomoEvent(viewModel.tracker, "analysisDashboard", "click", matomoSubCategory)
        // Tracking has already run, so the click is counted even when this check returns true and
        // nothing opens.
        if (!GlobalContext.get().get<AppConfigRepository>()
                .isFeatureEnabledForNavigation(
                    viewModel.navigationDelegate,
                    FeatureEnum.AnalysisBreakdown,
                    true,
                    false,
                    false,
                    false
                )
        ) {
            viewModel.insightsNavigation.navigateToAnalysisDistributionDetailFragment()
        }
    }
}
