/*
 * Mirrors each emitted refreshing flag onto the swipe-refresh spinner, showing it for true and
 * hiding it for false.
 */
package de.talrato.c24.insights.pages.analysisDistributionDetail

import de.talrato.c24.insights.databinding.PieChartOverviewBinding

class RefreshingCollector(
    private val binding: PieChartOverviewBinding,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(refreshing: Boolean) {
        binding.swipeRefresh.isRefreshing = refreshing
    }
}
