package de.talrato.c24.insights.pages.analysisDistributionDetail.viewmodel

/**
 * Pie chart visibility + skeleton state
 */
data class PieChartVisibilityState(
    val showChart: Boolean = true,
    val showSkeleton: Boolean = false
)
