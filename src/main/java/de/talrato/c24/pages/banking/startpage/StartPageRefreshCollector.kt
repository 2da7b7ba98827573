/*
 * Maps a (refreshing, loading) pair onto two mutually exclusive progress indicators.
 */
package de.talrato.c24.pages.banking.startpage

import de.talrato.c24.databinding.StartPageBinding

class StartPageRefreshCollector(
    private val binding: StartPageBinding,
) {
    suspend operator fun invoke(state: Pair<Boolean, Boolean>) {
        val (refreshing, loading) = state
        // For example, (true, true) shows only the swipe spinner, (true, false) shows only toolbar
        // loading, and refreshing false hides both.
        binding.swipeToRefresh.isRefreshing = loading && refreshing
        binding.mainTabToolbar.setHasLoading(!loading && refreshing)
    }
}
