/*
 * Feeds the view model's settingsLoading flow into ContractRecognitionSecondaryLoadingCollector.
 * Like SecondStateObserver, it suspends while collecting and needs its own coroutine.
 */
package de.talrato.c24.pages.profile.settings.contractRecognition

import de.talrato.c24.databinding.FragmentContractRecognitionSettingsBinding
import de.talrato.c24.pages.profile.settings.contractRecognition.viewmodel.ContractRecognitionViewModel

internal class ThirdStateObserver(
    private val viewModel: ContractRecognitionViewModel,
    private val binding: FragmentContractRecognitionSettingsBinding,
) {

    suspend fun observe() {
        viewModel.settingsLoading.collect(
            ContractRecognitionSecondaryLoadingCollector(binding)
        )
    }
}
