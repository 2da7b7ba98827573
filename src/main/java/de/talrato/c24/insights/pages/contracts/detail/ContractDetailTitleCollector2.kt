package de.talrato.c24.insights.pages.contracts.detail

import de.talrato.c24.insights.databinding.ContractDetailBinding

/**
 * Takes care of setting the title of the toolbar.
 */
class ContractDetailTitleCollector2(
    private val binding: ContractDetailBinding,
) : suspend (String) -> Unit {

    override suspend fun invoke(title: String) {
        // Each emitted title replaces whatever the toolbar shows; nothing is appended or merged.
        binding.contractDetailToolBar.title = title
    }
}
