/*
 * Mirrors a refreshing flag onto the swipe-to-refresh spinner, showing it for true and hiding it
 * for false.
 */
package de.talrato.c24.insights.pages.analysisDashboard

import de.talrato.c24.insights.databinding.AnalysisDashboardBinding

class RefreshingObserver(private val binding: AnalysisDashboardBinding) : (Boolean) -> Unit {

    override fun invoke(isRefreshing: Boolean) { binding.swipeToRefresh.isRefreshing = isRefreshing }
}
