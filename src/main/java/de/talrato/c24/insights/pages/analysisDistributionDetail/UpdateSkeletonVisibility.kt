package de.talrato.c24.insights.pages.analysisDistributionDetail

import androidx.core.view.isVisible
import de.talrato.c24.insights.databinding.PieChartOverviewBinding
import de.talrato.c24.insights.pages.analysisDistributionDetail.viewmodel.PieChartVisibilityState

/**
 * Destructures the state by position as (showChart, showSkeleton). Reordering the state's
 * components would swap the chart and the skeleton.
 */
internal fun updateSkeletonVisibility(
    binding: PieChartOverviewBinding
): (PieChartVisibilityState) -> Unit = { (showChart, showSkeleton) ->
    binding.pieChartSkeletonContainer.isVisible = showSkeleton
    binding.totalBalanceCardViewSkeleton.isVisible = showSkeleton
    binding.pieChartCardView.isVisible = showChart
    binding.totalBalanceCardView.isVisible = showChart
}
