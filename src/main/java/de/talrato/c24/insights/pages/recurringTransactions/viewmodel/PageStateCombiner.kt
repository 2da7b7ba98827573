/*
 * Turns the ten latest values of the page's source flows into one list of screen items. Each call
 * writes those values into the view model's mutable uiState and derives the archived count, the
 * promotion tile flag and two loading flags. It tracks the tile's first showing, then emits
 * prepareItems applied to that same state object. The values array is read by position, so its
 * order must match the order of the supplied flows.
 */
package de.talrato.c24.insights.pages.recurringTransactions.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.delegates.featurepromotiontile.FeaturePromotionType
import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.base.navigation.entrypoints.SsoConnectionStatus
import de.talrato.c24.insights.data.contracts.data.ContractCategory
import de.talrato.c24.insights.data.contracts.data.ContractEntity
import de.talrato.c24.insights.database.CategoryCashFlowEntity
import kotlinx.coroutines.flow.FlowCollector

internal class PageStateCombiner(val viewModel: RecurringTransactionsViewModel) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        // Indexes 0 to 9 are fixed. A value of another type at an index fails its cast with an
        // exception, and so does a null at a non-nullable index such as 2 or 5.
        val contracts = values[0] as Map<ContractCategory, List<ContractEntity>>
        val financials = values[1] as CategoryCashFlowEntity?
        val contractsLoading = values[2] as NetworkState
        val moneyLoading = values[3] as NetworkState
        val pageLoading = values[4] as NetworkState
        val discreet = values[5] as Boolean
        val promotionLoadingState = values[6] as FeaturePromotionType?
        val loadingDraftId = values[7] as String?
        val ssoConnectionStatus = values[8] as SsoConnectionStatus?
        val isPromotionTileDismissed = values[9] as Boolean
        val state = viewModel.uiState
        state.contractsLoadingState = contractsLoading
        state.moneyLoadingState = moneyLoading
        state.pageLoadingState = pageLoading
        state.discreetModeEnabled = discreet
        state.idOfDraftWithLoadingButton = loadingDraftId
        // Counts archived entries across all categories: lists [archived, active] and [archived]
        // give 2.
        state.numArchivedContracts = contracts.values.sumOf { contractEntities: List<ContractEntity> -> contractEntities.count { contractEntity: ContractEntity -> contractEntity.isArchived } }
        state.loadingTileType = promotionLoadingState
        state.contracts = contracts
        val cashFlow = financials?.cashFlow
        // Without a cash flow the previous moneyAmount is kept, not cleared.
        if (cashFlow != null) {
            state.moneyAmount = cashFlow.totalAmount.toString()
        }
        val isInitialLoading = state.pageLoadingState == NetworkState.IsLoading
        // Both flags are false once loading ends. While the page loads, hasContractsFlow is true
        // unless a refresh runs, in which case pendingEvents is true instead.
        viewModel.hasContractsFlow.value = isInitialLoading && !viewModel.isRefreshing
        viewModel.pendingEvents.value = isInitialLoading && viewModel.isRefreshing
        state.isSSOConnected = ssoConnectionStatus == SsoConnectionStatus.Connected
        state.isExtendedContractRecognitionEnabled = viewModel.getIsExtendedContractRecognitionActiveUseCase.repository.isExtendedContractRecognitionActive()
        // The tile is offered while it was not dismissed and SSO or extended recognition is still missing
        val showPromotionInfoTile = !isPromotionTileDismissed && (!state.isSSOConnected || !state.isExtendedContractRecognitionEnabled)
        state.showPromotionInfoTile = showPromotionInfoTile
        // isLoaded is set right after tracking, so the shown event fires only while the flag is
        // still false. Its label depends on whether SSO is connected.
        if (!viewModel.isLoaded && showPromotionInfoTile) {
            trackMatomoEvent(viewModel.tracker, "analysisRecurring", "shown", if (state.isSSOConnected) "activateCheck24PromoShown" else "activateCheck24PromoLinkSSOshown")
            viewModel.isLoaded = true
        }
        collector.emit(viewModel.prepareItems(state))
    }
}
