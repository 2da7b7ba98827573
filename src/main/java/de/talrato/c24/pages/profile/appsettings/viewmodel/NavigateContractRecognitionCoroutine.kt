/*
 * Asks the view model's navigation delegate to open the contract recognition settings.
 */
package de.talrato.c24.pages.profile.appsettings.viewmodel

internal class NavigateContractRecognitionCoroutine(private val viewModel: AppSettingsViewModel) {
    suspend operator fun invoke() {
        viewModel.navigationDelegate.navigateToContractRecognitionSettings()
    }
}
