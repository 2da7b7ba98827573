/*
 * Feeds the view model's loading flow into ContractRecognitionLoadingCollector for this binding.
 * observe suspends while collecting, so the fragment launches it in its own coroutine.
 */
package de.talrato.c24.pages.profile.settings.contractRecognition

import de.talrato.c24.databinding.FragmentContractRecognitionSettingsBinding
import de.talrato.c24.pages.profile.settings.contractRecognition.viewmodel.ContractRecognitionViewModel

internal class SecondStateObserver(
    private val viewModel: ContractRecognitionViewModel,
    private val binding: FragmentContractRecognitionSettingsBinding,
) {

    suspend fun observe() {
        viewModel.loading.collect(
            ContractRecognitionLoadingCollector(binding)
        )
    }
}
