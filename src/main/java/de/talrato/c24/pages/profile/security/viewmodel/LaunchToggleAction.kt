/*
 * Callback that clears the current dialog, then launches SetLoadingAction with the given enabled
 * flag as a single job in the view model scope.
 */
package de.talrato.c24.pages.profile.security.viewmodel

import androidx.lifecycle.viewModelScope

internal class LaunchToggleAction(
    private val viewModel: ProfileSecurityViewModel,
    private val enabled: Boolean
) : (() -> Unit) {
    override fun invoke() {
        viewModel.clearScreenDialog()
        viewModel.launchSingleJob(scope = viewModel.viewModelScope, block = SetLoadingAction(viewModel, enabled))
    }
}
