/*
 * Shows the general error dialog for each navigationEvents value through ErrorDialogCollector.
 * observe suspends for as long as the collection lasts.
 */
package de.talrato.c24.pages.profile.settings.contractRecognition

import de.talrato.c24.pages.profile.settings.contractRecognition.viewmodel.ContractRecognitionViewModel

internal class ErrorEventObserver(
    private val viewModel: ContractRecognitionViewModel,
    private val fragment: ContractRecognitionSettingsFragment,
) {

    suspend fun observe() {
        viewModel.navigationEvents.collect(
            ErrorDialogCollector(fragment = fragment)
        )
    }
}
