/*
 * Returns a callback that switches between the skeleton placeholders and the real chart and
 * balance cards.
 */
package de.talrato.c24.insights.pages.analysisDistributionDetail

import androidx.core.view.isVisible
import de.talrato.c24.insights.databinding.PieChartOverviewBinding
import de.talrato.c24.insights.pages.analysisDistributionDetail.viewmodel.PieChartVisibilityState

internal fun updateSkeletonVisibility(
    binding: PieChartOverviewBinding
): (PieChartVisibilityState) -> Unit = { (showChart, showSkeleton) ->
    binding.pieChartSkeleton.isVisible = showSkeleton
    binding.totalBalanceCardSkeleton.isVisible = showSkeleton
    binding.pieChartCard.isVisible = showChart
    binding.totalBalanceCard.isVisible = showChart
}
