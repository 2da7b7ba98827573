/*
 * Collects positions and smoothly scrolls the contract detail list to each one half a second
 * later.
 */
package de.talrato.c24.insights.pages.contracts.detail

import de.talrato.c24.insights.databinding.ContractDetailBinding

/**
 * Takes care of delayed scrolling of the RecyclerView.
 */
class ContractDetailDelayedScrollCollector(
    private val binding: ContractDetailBinding,
) : suspend (Int) -> Unit {

    override suspend fun invoke(position: Int) {
        // The delay is in milliseconds, and invoke returns at once without waiting for the scroll.
        binding.contractDetailRecyclerView.postDelayed({ binding.contractDetailRecyclerView.smoothScrollToPosition(position) }, 500)
    }
}
