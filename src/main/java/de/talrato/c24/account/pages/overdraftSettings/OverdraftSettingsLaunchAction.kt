/*
 * Back handler for the loaded state: it launches TrackAndNavigateJob on the view model's scope,
 * the same job the click listener starts for actionType 0.
 */
package de.talrato.c24.account.pages.overdraftSettings

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.overdraftSettings.viewmodel.TrackAndNavigateJob

class OverdraftSettingsLaunchAction(
    private val fragment: OverdraftSettingsTerminateFragment
) : () -> Unit {
    override fun invoke() {
        with(fragment.viewModel) {
            viewModelScope.launchSingleJob(
                block = TrackAndNavigateJob(viewModel = this)
            )
        }
    }
}
