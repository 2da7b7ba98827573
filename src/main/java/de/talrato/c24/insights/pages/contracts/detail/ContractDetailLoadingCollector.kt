package de.talrato.c24.insights.pages.contracts.detail

import de.talrato.c24.insights.databinding.ContractDetailBinding

/**
 * Takes care of triggering the loading state of the toolbar.
 */
class ContractDetailLoadingCollector(
    private val binding: ContractDetailBinding,
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(loading: Boolean) {
        // This drives the toolbar's loading state, kept apart from the action button's own loading
        // state.
        binding.contractDetailToolBar.setLoading(loading)
    }
}
