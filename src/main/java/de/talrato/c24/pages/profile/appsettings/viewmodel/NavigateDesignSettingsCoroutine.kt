/*
 * Asks the view model's navigation delegate to open the design settings screen.
 */
package de.talrato.c24.pages.profile.appsettings.viewmodel

internal class NavigateDesignSettingsCoroutine(private val viewModel: AppSettingsViewModel) {
    suspend operator fun invoke() {
        viewModel.navigationDelegate.navigateToDesignSettings()
    }
}
