/*
 * Pops to the previous back stack entry, with navigating back to the profile as the fallback.
 */
package de.talrato.c24.pages.profile.appsettings.viewmodel

internal class PopBackStackCoroutine(private val viewModel: AppSettingsViewModel) {
    suspend operator fun invoke() {
        viewModel.navigationDelegate.popBackStackToPreviousEntryOrElse { viewModel.navigationDelegate.navigateBackToProfile() }
    }
}
