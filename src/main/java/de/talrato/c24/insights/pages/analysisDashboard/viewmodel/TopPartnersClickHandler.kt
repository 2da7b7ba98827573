/*
 * Handles a click on the top partners entry from either the tile or the details view. It tracks a
 * click event whose label depends on tileMode. When the AnalysisDashboardTopPartners feature check
 * returns false, it opens the top companies screen with the view model's pending title.
 */
package de.talrato.c24.insights.pages.analysisDashboard.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.CoroutineScope

class TopPartnersClickHandler(private val viewModel: AnalysisDashboardViewModel, private val tileMode: Boolean) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend operator fun invoke() {
        // tileMode true gives the Tile label and false gives the Details label, so tracking tells
        // the two entry points apart.
        val matomoSubCategory = when (tileMode) {
            true -> "analysisTopPartnersTile"
            false -> "analysisTopPartnersDetails"
        }
        trackMatomoEvent(viewModel.tracker, "analysisDashboard", "click", matomoSubCategory)
        // Tracking runs before this check, so the click is counted even when no navigation
        // follows.
        if (!GlobalContext.get().get<AppConfigRepository>()
                .isFeatureEnabledForNavigation(
                    viewModel.navigationDelegate,
                    FeatureEnum.AnalysisDashboardTopPartners,
                    true,
                    false,
                    false,
                    false
                )
        ) {
            // With no pending title nothing opens, although the click was still tracked.
            viewModel.pendingTitle?.let {
                viewModel.insightsNavigation.navigateToTopCompaniesFragment(it)
            }
        }
    }
}
