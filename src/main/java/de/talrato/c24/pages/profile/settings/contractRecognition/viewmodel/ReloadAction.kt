/*
 * Reloads by rerunning the view model's SSO check and navigation.
 */
package de.talrato.c24.pages.profile.settings.contractRecognition.viewmodel

class ReloadAction(
    private val viewModel: ContractRecognitionViewModel
) {
    suspend operator fun invoke() {
        viewModel.checkSsoAndNavigate()
    }
}
