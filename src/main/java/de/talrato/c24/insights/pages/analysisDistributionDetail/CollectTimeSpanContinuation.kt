/*
 * Suspends while collecting the view model's total amount and hands each value to a text collector
 * built from the binding and view model.
 */
package de.talrato.c24.insights.pages.analysisDistributionDetail

import de.talrato.c24.insights.databinding.PieChartOverviewBinding
import de.talrato.c24.insights.pages.analysisDistributionDetail.viewmodel.AnalysisDistributionDetailViewModel

internal suspend fun collectTimeSpan(
    viewModel: AnalysisDistributionDetailViewModel,
    backBinding: PieChartOverviewBinding
) {
    // collect returns only when the flow completes or the calling coroutine is cancelled.
    viewModel.totalAmount.collect(AnalysisDistributionDetailTextCollector(backBinding, viewModel))
}
