/*
 * Copies each emitted flag onto the save button's enabled state, so the latest value wins.
 */
package de.talrato.c24.insights.pages.contracts.edit

import de.talrato.c24.insights.databinding.ContractEditBinding

class SubmitButtonEnabledCollector(private val binding: ContractEditBinding) : suspend (Boolean) -> Unit {
    override suspend fun invoke(enabled: Boolean) {
        binding.contractSaveButton.isEnabled = enabled
    }
}
