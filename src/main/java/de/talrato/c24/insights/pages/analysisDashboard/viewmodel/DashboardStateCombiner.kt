/*
 * Builds the dashboard's list of display items from an array of thirteen combined values, as a
 * suspend function object that emits the list to a flow collector. Each call casts the values by
 * position and writes them into the view model's overview and dashboard state. It then updates
 * loading flags and may send an event. Finally it assembles items in this order: a leading space,
 * an optional intro promotion tile, error and provider-down tiles, the feature tiles and a sorting
 * button. The dashboard state object is mutated in place, so after each call it holds the latest
 * combined values.
 */
package de.talrato.c24.insights.pages.analysisDashboard.viewmodel

import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.LegalConsentType
import de.talrato.c24.base.data.legalcommunication.consentDocumentType
import de.talrato.c24.base.data.banking.BankingProviderStatus
import de.talrato.c24.base.delegates.space.SpaceDelegateData
import de.talrato.c24.base.delegates.promotionTile.DrawableTileItem
import de.talrato.c24.base.delegates.promotionTile.PromotionTileData
import de.talrato.c24.base.delegates.tileError.ErrorTileSmallDelegateData
import de.talrato.c24.base.delegates.tileInfo.InfoTileData
import de.talrato.c24.base.enums.DashboardPageSource
import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.entrypoints.SsoConnectionStatus
import de.talrato.c24.insights.data.analysis.settings.DashboardFeatureType
import de.talrato.c24.insights.delegates.GenericIconTextButtonData
import de.talrato.c24.insights.pages.analysisDashboard.data.FinApiStatusType
import de.talrato.c24.insights.pages.analysisDashboard.viewmodel.data.AnalysisIntroPromotionTileState
import de.talrato.c24.insights.pages.analysisDashboard.viewmodel.data.BudgetsState
import de.talrato.c24.insights.pages.analysisDashboard.viewmodel.data.PieChartState
import de.talrato.c24.insights.pages.analysisDashboard.viewmodel.data.RecurringTransactionsState
import de.talrato.c24.insights.pages.analysisDashboard.viewmodel.data.TopPartnerState
import kotlinx.coroutines.flow.FlowCollector

class DashboardStateCombiner(
    private val viewModel: AnalysisDashboardViewModel,
) : suspend (FlowCollector<List<DiffItem>>, Array<Any?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<List<DiffItem>>, values: Array<Any?>) {
        // Positions are fixed: indexes 0 to 12 must match the order in which the source values are
        // combined. A value of the wrong type at a hard cast throws ClassCastException.
        val showPromotionTiles = values[0] as Boolean
        val isInDragAndDropMode = values[1] as Boolean
        val recurringState = values[2] as RecurringTransactionsState
        val budgetsState = values[3] as BudgetsState
        val topPartnerState = values[4] as TopPartnerState
        val pieChartState = values[5] as PieChartState
        val bankingProviderStatus = values[6] as BankingProviderStatus?
        val ssoConnectionStatus = values[7] as SsoConnectionStatus?
        val discreteMode = values[8] as Boolean
        val pageState = values[9] as NetworkState
        // Safe cast: a non-list value becomes null instead of throwing, which later selects the
        // default tile order. Element types are not checked at runtime.
        val dashboardOrder = values[10] as? List<DashboardFeatureType>
        val refreshState = values[11] as ConsumableValue<*>?
        val videoStoryTiles = values[12] as AnalysisIntroPromotionTileState

        // showPromotionTiles is stored on every call, whether or not the promotion refresh below
        // runs.
        viewModel.overviewState = viewModel.overviewState.copy(
            showPromotionTiles = showPromotionTiles,
        )

        // A pending refresh trigger is consumed once and reloads the promotion tiles
        if (refreshState != null && !refreshState.consumed) {
            // Marked consumed before the reload, so a later call carrying the same ConsumableValue
            // does not reload the tiles again.
            refreshState.consumed = true
            viewModel.overviewState = viewModel.overviewState.copy(
                promotionTiles = viewModel.getPromotionTilesUseCase.repository.refreshPromotionTiles(),
            )
        }

        val dashboard = viewModel.dashboardState
        dashboard.dashboardOrder = dashboardOrder
        dashboard.isInDragAndDropMode = isInDragAndDropMode
        dashboard.isDragAndDropModeEnabled = viewModel.isSortingEnabled
        dashboard.finApiStatus = bankingProviderStatus
        dashboard.pageLoadingState = pageState
        dashboard.ssoConnectionStatus = ssoConnectionStatus
        // Discreet mode is on only when the view model makes it available and the combined value
        // is true.
        dashboard.discreetModeEnabled = viewModel.isDiscreteModeAvailable && discreteMode

        // With IsLoading and isRefreshing false, ssoConnectedState becomes true and screenLiveData
        // false; with isRefreshing true the two swap. Any other page state sets both to false.
        val showLoading = pageState == NetworkState.IsLoading && !viewModel.isRefreshing
        viewModel.ssoConnectedState.value = showLoading
        viewModel.screenLiveData.value =
            dashboard.pageLoadingState == NetworkState.IsLoading && viewModel.isRefreshing

        // Ready means no page error and one of: still loading, no provider status yet, or the
        // provider reports up. For example, a finished load with isUp false is not ready, so the
        // event below is sent.
        val finApiReady = !dashboard.pageLoadingState.isError() && (
            dashboard.pageLoadingState.isLoading()
                || dashboard.finApiStatus == null
                || dashboard.finApiStatus?.isUp == true
            )
        // Unit is emitted on every call that finds the provider not ready, including every call
        // with a page error.
        if (!finApiReady) {
            viewModel.eventChannel.emit(Unit)
        }

        // Takes the first saved consent whose document type is terms and conditions; any later
        // matches are ignored.
        val consentNeeded = viewModel.getLegalConsentNeededUseCase.legalCommunicationRepository.getSavedConsentIds()
            .firstOrNull { response ->
                response.consentDocumentType == LegalConsentType.TERMS_AND_CONDITIONS.key
            }
        // Only an explicit isAccepted of false sets the flag; when no matching consent exists, the
        // null result leaves it false.
        dashboard.agbConsentAvailable = consentNeeded?.isAccepted == false
        dashboard.showAccountFilter = viewModel.userHasExternalBankAccountsUseCase()

        val dm = viewModel.dataManager
        val textProvider = dm.textProvider
        val overviewPromo = viewModel.overviewState
        val data = mutableListOf<DiffItem>()

        // Drag-and-drop mode omits this leading space item. The intro, error and provider-down
        // tiles below are skipped in that mode too.
        if (!dashboard.isInDragAndDropMode) {
            MobileNumberVerificationHelpers.addSpaceItem(0, data)
        }

        if (!dashboard.isInDragAndDropMode && videoStoryTiles.showIntroPromotionTile) {
            data.add(SpaceDelegateData(16))

            // A missing intro promotion id falls back to 0L.
            val dashboardTile = PromotionTileData(
                id = videoStoryTiles.introPromotionId ?: 0L,
                headerText = textProvider.getString(R.string.dashboard_video_story_header_text),
                bodyText = textProvider.getString(R.string.dashboard_video_story_detail_text),
                showDismissButton = true,
                seen = false,
                footerIcon = DrawableTileItem(R.drawable.ic_nav_home_image),
                deepLink = videoStoryTiles.introPromotionDeeplink,
            )

            data.add(dashboardTile)
        }

        // The error tile stands in for the page content when the page state is an error.
        if (dashboard.pageLoadingState.isError() && !dashboard.isInDragAndDropMode) {
            data.add(
                ErrorTileSmallDelegateData(
                    tileHeight = dm.displayProvider.getDimensionPixels(R.dimen.page_error_tile_height),
                    isTileReplacement = true,
                    type = DashboardPageSource.DASHBOARD_PAGE,
                ),
            )
        }

        // The provider-down tile needs a known status with isUp false and a load that is not in
        // progress. A null status shows no tile.
        if (
            !dashboard.pageLoadingState.isLoading() &&
            dashboard.finApiStatus?.isUp == false &&
            !dashboard.isInDragAndDropMode
        ) {
            data.add(
                InfoTileData(
                    title = textProvider.getString(R.string.dashboard_finapi_down_info_title),
                    detailText = textProvider.getString(R.string.dashboard_finapi_down_info_detail),
                    type = FinApiStatusType.FinApiStatus,
                    marginTop = R.dimen.d1,
                ),
            )
        }

        val orderedFeatures = dashboard.dashboardOrder
        // With no saved order, or an empty one, tiles follow the fixed order recurring,
        // promotions, pie chart, budgets, top partners.
        if (orderedFeatures.isNullOrEmpty()) {
            dm.addRecurringTxTile(data, dashboard, recurringState)
            dm.addPromotionTiles(data, dashboard.isInDragAndDropMode, overviewPromo)
            dm.addPieChartTile(data, dashboard, pieChartState)
            dm.addBudgetTile(data, dashboard, budgetsState)
            dm.addTopPartnersTile(data, dashboard, topPartnerState)
        } else {
            // Promotion tiles are inserted after the first feature. For example, the order
            // [Budgets, PieChart] gives budgets, promotions, pie chart. With a single feature,
            // index 1 never occurs, so no promotion tiles are added. A feature listed twice adds
            // its tile twice.
            orderedFeatures.forEachIndexed { index, feature ->
                if (index == 1) {
                    dm.addPromotionTiles(data, dashboard.isInDragAndDropMode, overviewPromo)
                }

                // Feature types outside these four add nothing, but they still use up an index,
                // which affects where the promotion tiles land.
                when (feature) {
                    DashboardFeatureType.RecurringExpenses ->
                        dm.addRecurringTxTile(data, dashboard, recurringState)
                    DashboardFeatureType.Budgets ->
                        dm.addBudgetTile(data, dashboard, budgetsState)
                    DashboardFeatureType.PieChart ->
                        dm.addPieChartTile(data, dashboard, pieChartState)
                    DashboardFeatureType.TopPartner ->
                        dm.addTopPartnersTile(data, dashboard, topPartnerState)
                    else -> Unit
                }
            }
        }

        // The sorting button is added only when the list already has items, sorting is enabled and
        // drag-and-drop mode is off.
        if (
            data.isNotEmpty() &&
            !dashboard.isInDragAndDropMode &&
            dashboard.isDragAndDropModeEnabled
        ) {
            data.add(
                GenericIconTextButtonData(
                    textButton = textProvider.getString(R.string.dashboard_sorting_button_text),
                    drawable = R.drawable.ic_sort,
                ),
            )
        }

        // A new list is emitted on every call.
        collector.emit(data)
    }
}
