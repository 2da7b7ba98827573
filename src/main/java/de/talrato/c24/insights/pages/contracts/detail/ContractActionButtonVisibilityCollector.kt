package de.talrato.c24.insights.pages.contracts.detail

import androidx.core.view.isVisible
import de.talrato.c24.insights.databinding.ContractDetailBinding

/**
 * Takes care of showing and hiding the contract action button.
 */
class ContractActionButtonVisibilityCollector(
    private val binding: ContractDetailBinding,
) : suspend (Boolean) -> Unit {

    /**
     * isVisible = false sets GONE, so the hidden button also frees its layout space.
     */
    override suspend fun invoke(visible: Boolean) {
        binding.contractActionButton.isVisible = visible
    }
}
