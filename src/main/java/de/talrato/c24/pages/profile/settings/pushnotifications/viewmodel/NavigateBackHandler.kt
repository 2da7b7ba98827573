/*
 * No-argument action that sends the user back to the profile screen through the view model's
 * navigation delegate.
 */
package de.talrato.c24.pages.profile.settings.pushnotifications.viewmodel

class NavigateBackHandler(
    private val viewModel: PushNotificationSettingsViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.navigationDelegate.navigateBackToProfile()
    }
}
