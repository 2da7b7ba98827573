/*
 * Handles the time-span and account filter buttons of the distribution screen. Each click logs an
 * event and opens the filter flow for the Distribution type at the matching option. The action
 * handed to that flow logs a save event and launches a TimeSpanFilterUpdate that asks for a
 * refresh. The two buttons differ only in where the span comes from: the time filter reads it from
 * the filter repository, and the account filter reuses the view model's current timeSpan.
 */
package de.talrato.c24.insights.pages.analysisDistributionDetail

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.analysis.AnalysisFilterOption
import de.talrato.c24.base.data.analysis.AnalysisFilterType
import de.talrato.c24.insights.views.FilterButtonSectionView
import de.talrato.c24.insights.pages.analysisDistributionDetail.viewmodel.TimeSpanFilterUpdate

internal class FilterClickListener (
    private val fragment: AnalysisDistributionDetailFragment
): FilterButtonSectionView.FilterListener {
    override fun onTimeSpanFilterClick() {
        fragment.viewModel.tracker.trackMatomoEvent(
            "analysisBreakdown",
            "click",
            "analysisBreakdownTimeFilter"
        )
        // The trailing lambda is the action given to navigateWithFilter. It logs the save and
        // starts the reload.
        fragment.navigateWithFilter(
            type = AnalysisFilterType.Distribution,
            initialFilterOption = AnalysisFilterOption.TimeSpan
        ) {
            fragment.viewModel.tracker.trackMatomoEvent(
                "analysisBreakdown",
                "click",
                "analysisBreakdownSaveTimeFilter"
            )

            // The span the sheet stored (the view model still holds the one shown before).
            val timeSpan = fragment.viewModel.analysisFilterRepository.getTimeSpan(AnalysisFilterType.Distribution)

            // Both buttons start the same update, which always requests a refresh and passes
            // showVisibleTransactions = false. They go through launchSingleCancellableJob rather
            // than a plain launch.
            fragment.viewModel.launchSingleCancellableJob(
                TimeSpanFilterUpdate(
                    viewModel = fragment.viewModel,
                    timeSpan = timeSpan,
                    isRefreshRequired = true,
                    showVisibleTransactions = false
                )
            )
        }
    }

    override fun onAccountFilterClick() {
        fragment.viewModel.tracker.trackMatomoEvent(
            "analysisBreakdown",
            "click",
            "analysisBreakdownAccountsFilter"
        )
        fragment.navigateWithFilter(
            type = AnalysisFilterType.Distribution,
            initialFilterOption = AnalysisFilterOption.Account
        ) {
            fragment.viewModel.tracker.trackMatomoEvent(
                "analysisBreakdown",
                "click",
                "analysisBreakdownSaveAccountsFilter"
            )

            // Changing accounts does not change the span, so the current one is reused. If the
            // view model has none yet, the save event is still logged but no update is launched.
            val timeSpan = fragment.viewModel.timeSpan ?: return@navigateWithFilter

            fragment.viewModel.launchSingleCancellableJob(
                TimeSpanFilterUpdate(
                    viewModel = fragment.viewModel,
                    timeSpan = timeSpan,
                    isRefreshRequired = true,
                    showVisibleTransactions = false
                )
            )
        }
    }
}
