package de.talrato.c24.pages.profile.security.viewmodel

import androidx.compose.ui.unit.A

internal class LaunchToggleAction(
    private val viewModel: ProfileSecurityViewModel,
    private val enabled: Boolean
) : (() -> Unit) {
    override fun invoke() {
        viewModel.clearScreenDialog()
        // SetLoadingAction receives the chosen enabled value and runs only when the job succeeds.
        viewModel.launchSingleJob(scope = A.K(viewModel), onSuccess = SetLoadingAction(viewModel, enabled))
    }
}
