/*
 * Turns the dashboard adapter's callbacks into view-model work. Most taps start a handler through
 * the view model's launchSingleJob in its viewModelScope, while budget taps track an event and
 * navigate at once. Every handler receives the fragment's view model, and the listener keeps no
 * state of its own beyond the fragment reference. Header actions and the refresh and action
 * callbacks share handlers, differing only in the tileMode or showRecurringTile flag. Errors
 * reload one page source, and promotion dismissals run through the application scope instead.
 */
package de.talrato.c24.insights.pages.analysisDashboard

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logFragmentMessage
import de.talrato.c24.base.delegates.featurepromotiontile.FeaturePromotionType
import de.talrato.c24.base.delegates.header.HeaderItem
import de.talrato.c24.base.delegates.tileInfo.TileInfoItem
import de.talrato.c24.base.enums.DashboardPageSource
import de.talrato.c24.base.navigation.launchInApplicationScope
import de.talrato.c24.insights.pages.analysisDashboard.adapter.DashboardAdapterDelegate
import de.talrato.c24.insights.pages.analysisDashboard.data.FinApiStatusType
import de.talrato.c24.insights.pages.analysisDashboard.viewmodel.AddContractClickCoroutine
import de.talrato.c24.insights.pages.analysisDashboard.viewmodel.AnalysisBreakdownClickHandler
import de.talrato.c24.insights.pages.analysisDashboard.viewmodel.AnalysisPromotionTileClickAction
import de.talrato.c24.insights.pages.analysisDashboard.viewmodel.AnalysisPromotionTileDismissAction
import de.talrato.c24.insights.pages.analysisDashboard.viewmodel.ContractRecognitionNavigator
import de.talrato.c24.insights.pages.analysisDashboard.viewmodel.DashboardLoadCoroutine
import de.talrato.c24.insights.pages.analysisDashboard.viewmodel.LegalCommunicationClickHandler
import de.talrato.c24.insights.pages.analysisDashboard.viewmodel.RecognitionTileClickCoroutine
import de.talrato.c24.insights.pages.analysisDashboard.viewmodel.TopPartnersClickHandler
import kotlinx.coroutines.launch

class DashboardAdapterListener(private val fragment: AnalysisDashboardFragment) : DashboardAdapterDelegate {
    override fun onTileDismissed(promotionId: Long) {
        // An id of 0 is never recorded; any other dismissed id is added to the view model's
        // trackedItems.
        if (promotionId != 0L) fragment.viewModel.trackedItems.add(promotionId)
    }

    override fun onHeaderAction(action: HeaderItem) {
        // Header actions are expected to be DashboardPageSource values; the cast throws for any
        // other HeaderItem, and sources without a branch do nothing.
        when (action as DashboardPageSource) {
            // Header taps pass tileMode false, whereas onRefresh reuses the same handler with
            // tileMode true.
            DashboardPageSource.DASHBOARD_TOP_PARTNERS -> {
                fragment.viewModel.launchSingleJob(
                    scope = fragment.viewModel.viewModelScope,
                    block = TopPartnersClickHandler(
                        viewModel = fragment.viewModel,
                        tileMode = false
                    )
                )
            }

            // The recurring transactions header and the Recognition promotion both start
            // RecognitionTileClickCoroutine with showRecurringTile false.
            DashboardPageSource.DASHBOARD_RECURRING_TXS -> {
                fragment.viewModel.launchSingleJob(
                    scope = fragment.viewModel.viewModelScope,
                    block = RecognitionTileClickCoroutine(
                        viewModel = fragment.viewModel,
                        showRecurringTile = false
                    )
                )
            }

            DashboardPageSource.DASHBOARD_PIE_CHART -> {
                fragment.viewModel.launchSingleJob(
                    scope = fragment.viewModel.viewModelScope,
                    block = AnalysisBreakdownClickHandler(
                        viewModel = fragment.viewModel,
                        tileMode = false
                    )
                )
            }

            // Budgets need no coroutine: the click is tracked first, then the budget overview
            // opens.
            DashboardPageSource.DASHBOARD_BUDGETS -> fragment.viewModel.apply {
                tracker.trackMatomoEvent("analysisDashboard", "click", "openBudgetsDetails")
                insightsNavigation.navigateToBudgetOverview()
            }

            else -> Unit
        }
    }

    /**
     * Starts the top partners handler in tile mode, the counterpart of the header branch above.
     */
    override fun onRefresh() {
        fragment.viewModel.launchSingleJob(
            scope = fragment.viewModel.viewModelScope,
            block = TopPartnersClickHandler(viewModel = fragment.viewModel, tileMode = true)
        )
    }

    /**
     * Starts the breakdown handler in tile mode, the counterpart of the pie chart header branch.
     */
    override fun onAction() {
        fragment.viewModel.launchSingleJob(
            scope = fragment.viewModel.viewModelScope,
            block = AnalysisBreakdownClickHandler(
                viewModel = fragment.viewModel,
                tileMode = true
            )
        )
    }

    override fun onTileLinkClicked(link: String?, name: String?) {
        // A null link does nothing; otherwise the link becomes the source id and the name,
        // possibly null, becomes the tile id.
        link?.let {
            fragment.viewModel.launchSingleJob(
                scope = fragment.viewModel.viewModelScope,
                block = AnalysisPromotionTileClickAction(
                    tileId = name,
                    viewModel = fragment.viewModel,
                    sourceId = it
                )
            )
        }
    }

    override fun onInfoTileLinkClicked(type: TileInfoItem) {
        fragment.viewModel.apply {
            // Only the FinApiStatus info tile is tracked; every other type is ignored.
            if (type == FinApiStatusType.FinApiStatus) {
                tracker.trackMatomoEvent("analysisDashboard", "click", "infoTileErrorhandling")
            }
        }
    }

    /**
     * Clicks reported with an id are ignored.
     */
    override fun onInfoTileLinkClickedWithId(id: String) {}
    override fun onPromotionClicked(type: FeaturePromotionType) {
        // Each promotion type maps to one action; a type with no branch is only logged as a wrong
        // type, with no navigation.
        when (type) {
            FeaturePromotionType.Recognition -> {
                fragment.viewModel
                    .launchSingleJob(
                        scope = fragment.viewModel.viewModelScope,
                        block = RecognitionTileClickCoroutine(
                            viewModel = fragment.viewModel,
                            showRecurringTile = false
                        )
                    )
            }

            FeaturePromotionType.AddAccount -> fragment.viewModel
                .launchSingleJob(
                    scope = fragment.viewModel.viewModelScope,
                    block = AddContractClickCoroutine(viewModel = fragment.viewModel)
                )

            FeaturePromotionType.Budgets -> fragment.viewModel.apply {
                tracker.trackMatomoEvent(
                    "analysisDashboard", "click", "openBudgetsPlaceholder"
                )
                // When budget creation is active the user goes straight to creating a budget,
                // otherwise to the overview; the click is tracked in both cases.
                if (this.budgetViewState.isBudgetCreationActive) {
                    insightsNavigation.navigateToBudgetCreationFromDashboard()
                } else {
                    insightsNavigation.navigateToBudgetOverview()
                }
            }

            FeaturePromotionType.KontenmanagerCommunication -> fragment.viewModel.launchSingleJob(
                scope = fragment.viewModel.viewModelScope,
                block = LegalCommunicationClickHandler(viewModel = fragment.viewModel)
            )

            // The current navigation destination id is passed as sessionId, or null when the
            // controller has no current destination.
            FeaturePromotionType.ContractRecognition -> fragment.viewModel.launchSingleJob(
                scope = fragment.viewModel.viewModelScope,
                block = ContractRecognitionNavigator(
                    sessionId = fragment.findNavController().currentDestination?.id,
                    viewModel = fragment.viewModel
                )
            )

            else -> fragment.logFragmentMessage("AnalysisDashboardFragment: Received a wrong type: $type")
        }
    }

    /**
     * The promotion id is handed over as dismissDelay and the category as tile id; the job goes
     * through launchInApplicationScope rather than the view model scope.
     */
    override fun onPromotionClicked(promotionId: Long, category: String?) {
        launchInApplicationScope(
            block = AnalysisPromotionTileDismissAction(
                tileId = category,
                viewModel = fragment.viewModel,
                dismissDelay = promotionId
            )
        )
    }

    /**
     * Reloads the failed page source without forcing a refresh; this launches directly in
     * viewModelScope, not through launchSingleJob.
     */
    override fun onErrorAction(type: DashboardPageSource) {
        fragment.viewModel
            .viewModelScope
            .launch(
                block = DashboardLoadCoroutine(
                    viewModel = fragment.viewModel,
                    forceRefresh = false,
                    pageSource = type
                )
            )
    }
}
