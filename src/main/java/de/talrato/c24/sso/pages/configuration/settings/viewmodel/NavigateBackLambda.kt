/*
 * Sends the settings screen back to the overview, passing null to the navigator.
 */
package de.talrato.c24.sso.pages.configuration.settings.viewmodel

class NavigateBackLambda(
    private val viewModel: SsoSettingsViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.navigationDelegate.navigateBackToOverview(null)
    }
}
