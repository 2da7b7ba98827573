/*
 * Starts three independent collectors in the given scope: loading state drives the toolbar on the
 * back binding, while the finApi status and refreshing state update the content binding.
 */
package de.talrato.c24.insights.pages.analysisDistributionDetail

import de.talrato.c24.insights.databinding.PieChartOverviewBinding
import de.talrato.c24.insights.pages.analysisDistributionDetail.viewmodel.AnalysisDistributionDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal fun observeViewModelFlows(
    scope: CoroutineScope,
    viewModel: AnalysisDistributionDetailViewModel,
    backBinding: PieChartOverviewBinding,
    contentBinding: PieChartOverviewBinding,
) {
    // Each launchIn starts its own coroutine and returns at once, so cancelling the scope stops
    // all three.
    viewModel.loadingFlow.onEach(ToolbarStateCollector(backBinding, scope))
        .launchIn(scope)

    viewModel.finApiStatusFlow.onEach(
        FinApiInfoVisibilityCollector(contentBinding),
    )
        .launchIn(scope)

    viewModel.refreshingFlow.onEach(RefreshingCollector(contentBinding))
        .launchIn(scope)
}
