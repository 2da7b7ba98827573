package de.talrato.c24.insights.pages.contracts.detail

import de.talrato.c24.insights.databinding.ContractDetailBinding

/**
 * Takes care of triggering the loading state of the contract action button.
 */
class ContractActionButtonLoadingCollector(
    private val binding: ContractDetailBinding,
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(loading: Boolean) {
        // Each emission passes straight through: true starts the button's loading state, false
        // ends it.
        binding.contractActionButton.setLoading(loading)
    }
}
