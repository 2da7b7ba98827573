/*
 * Checks for pending legal communication and either navigates to it or loads contract recognition
 * settings.
 */
package de.talrato.c24.pages.profile.settings.contractRecognition.viewmodel

class LegalCommunicationCheck(
    private val viewModel: ContractRecognitionViewModel
) {
    suspend operator fun invoke() {
        // Only the else branch updates contractRecognitionState, after the settings load returns,
        // because .also binds to that call; navigating leaves the state unchanged.
        if (viewModel.legalCommunicationRepository.hasPendingCommunication()) {
            viewModel.navigationDelegate.navigateToLegalCommunication()
        } else viewModel.loadContractRecognitionSettings()
            .also { viewModel.contractRecognitionState.value = viewModel.isKontoManagerEnabled }
    }
}
