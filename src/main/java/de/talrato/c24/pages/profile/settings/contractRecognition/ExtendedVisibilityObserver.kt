/*
 * Binds contractRecognitionState to the visibility of the extended section through
 * ExtendedVisibilityCollector. The assignment in onResume therefore shows or hides the section
 * whenever the screen resumes.
 */
package de.talrato.c24.pages.profile.settings.contractRecognition

import de.talrato.c24.databinding.FragmentContractRecognitionSettingsBinding
import de.talrato.c24.pages.profile.settings.contractRecognition.viewmodel.ContractRecognitionViewModel

internal class ExtendedVisibilityObserver(
    private val viewModel: ContractRecognitionViewModel,
    private val binding: FragmentContractRecognitionSettingsBinding,
) {

    suspend fun observe() {
        viewModel.contractRecognitionState.collect(
            ExtendedVisibilityCollector(binding = binding)
        )
    }
}
