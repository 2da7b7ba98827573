/*
 * Collects the view model's dialog events and hands each one to an AlertDialogCollector built from
 * the fragment, view model and binding.
 */
package de.talrato.c24.pages.profile.settings.contractRecognition

import de.talrato.c24.databinding.FragmentContractRecognitionSettingsBinding
import de.talrato.c24.pages.profile.settings.contractRecognition.viewmodel.ContractRecognitionViewModel

class ContractStateCollector(
    private val viewModel: ContractRecognitionViewModel,
    private val fragment: ContractRecognitionSettingsFragment,
    private val binding: FragmentContractRecognitionSettingsBinding,
) {
    /**
     * Suspends until collection of dialogEvents ends.
     */
    suspend operator fun invoke() {
        viewModel.dialogEvents.collect(AlertDialogCollector(fragment, viewModel, binding))
    }
}
