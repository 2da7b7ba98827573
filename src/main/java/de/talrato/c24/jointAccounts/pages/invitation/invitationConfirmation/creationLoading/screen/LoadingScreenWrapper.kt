/*
 * Composable entry point that passes a UI-state flow, listener, modifier and optional progress
 * unchanged to JointAccountCreationLoadingScreen. Holding the arguments in fields lets callers
 * build the call once and invoke it later as content.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationLoading.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationLoading.viewModel.CreationLoadingListener
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationLoading.viewModel.JointAccountCreationLoadingUiState
import kotlinx.coroutines.flow.StateFlow

internal class LoadingScreenWrapper(
    private val flow: StateFlow<JointAccountCreationLoadingUiState>,
    private val viewModel: CreationLoadingListener,
    private val modifier: Modifier,
    private val progress: Float?,
) {
    @Composable
    operator fun invoke() {
        // Passes the StateFlow itself rather than a snapshot of its current value.
        JointAccountCreationLoadingScreen(
            flow = flow,
            viewModel = viewModel,
            modifier = modifier,
            progress = progress,
        )
    }
}
