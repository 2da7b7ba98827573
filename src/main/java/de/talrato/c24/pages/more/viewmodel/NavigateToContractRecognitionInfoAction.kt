package de.talrato.c24.pages.more.viewmodel

/**
 * Handles navigation to the contract recognition info screen
 */
class NavigateToContractRecognitionInfoAction(private val viewModel: MoreTabViewModel) {
    /**
     * Unlike most actions in this package, this navigates without a maintenance check.
     */
    suspend fun execute() {
        viewModel.navigationDelegate.navigateToContractRecognitionInformation()
    }
}
