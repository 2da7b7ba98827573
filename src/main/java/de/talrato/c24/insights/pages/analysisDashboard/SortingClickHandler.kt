/*
 * Click action for dashboard sorting. It tracks the click, then checks AnalysisDashboardSorting
 * with the app config repository. Only when that check returns false does it set the view model's
 * discreetModeState to true; otherwise the state is left unchanged.
 */
package de.talrato.c24.insights.pages.analysisDashboard

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.context.GlobalContext

class SortingClickHandler(
    private val fragment: AnalysisDashboardFragment
) : (() -> Unit) {
    override fun invoke() {
        val viewModel = fragment.viewModel
        trackMatomoEvent(viewModel.tracker, "analysisDashboard", "click", "analysisDashboardSorting")
        val fe = FeatureEnum.AnalysisDashboardSorting
        if (!GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(viewModel.navigationDelegate, fe, true, true, false, false)) {
            viewModel.discreetModeState.value = true
        }
    }
}
