/*
 * Resets contractRecognitionState to initialKontoManagerEnabled, replacing whatever value it
 * currently holds.
 */
package de.talrato.c24.pages.profile.settings.contractRecognition.viewmodel

class StateEmitter(
    private val viewModel: ContractRecognitionViewModel
) {
    operator fun invoke() {
        viewModel.contractRecognitionState.value = viewModel.initialKontoManagerEnabled
    }
}
