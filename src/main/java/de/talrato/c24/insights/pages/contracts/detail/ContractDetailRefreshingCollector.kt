package de.talrato.c24.insights.pages.contracts.detail

import de.talrato.c24.insights.databinding.ContractDetailBinding

/**
 * Takes care of showing and hiding the refresh indicator of the swipe refresh layout.
 */
class ContractDetailRefreshingCollector(
    private val binding: ContractDetailBinding,
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(refreshing: Boolean) {
        // Setting false hides the indicator even when a user's swipe started the refresh.
        binding.swipeRefreshLayout.isRefreshing = refreshing
    }
}
