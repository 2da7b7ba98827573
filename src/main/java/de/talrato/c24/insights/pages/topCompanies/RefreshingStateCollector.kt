package de.talrato.c24.insights.pages.topCompanies

import de.talrato.c24.insights.databinding.InsightsOverviewBinding

/**
 * Collector that passes the refreshing state to the swipe-to-refresh view.
 *
 * @property binding Reference to the fragment's view binding for updating UI elements
 */
class RefreshingStateCollector(private val binding: InsightsOverviewBinding) {
    /**
     * Updates the refresh indicator with the received state.
     *
     * @param refreshing Boolean indicating if data refresh is in progress
     */
    suspend operator fun invoke(refreshing: Boolean) {
        // True shows the swipe-to-refresh spinner even without a user swipe; false stops any
        // spinner that is running.
        binding.swipeToRefresh.isRefreshing = refreshing
    }
}
