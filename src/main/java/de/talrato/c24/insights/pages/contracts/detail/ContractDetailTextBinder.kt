/*
 * Writes the given text onto the binding's contractActionButton. Since the call never switches
 * threads, the caller must run it on the main thread.
 */
package de.talrato.c24.insights.pages.contracts.detail

import de.talrato.c24.insights.databinding.ContractDetailBinding

internal class ContractDetailTextBinder(
    private val binding: ContractDetailBinding
) : suspend (String) -> Unit {
    override suspend fun invoke(text: String) {
        binding.contractActionButton.text = text
    }
}
