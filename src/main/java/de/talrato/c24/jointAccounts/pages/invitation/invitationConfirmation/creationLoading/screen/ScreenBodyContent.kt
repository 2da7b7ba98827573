/*
 * Draws the loading body and routes every system back press to the listener. A cancel dialog
 * overlays the loading content only while the state's showBackPressDialog flag is true.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationLoading.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.activity.compose.BackHandler
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationLoading.viewModel.CreationLoadingListener
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationLoading.viewModel.JointAccountCreationLoadingUiState

internal class ScreenBodyContent(
    private val state: State<JointAccountCreationLoadingUiState>,
    private val progress: Float?,
    private val viewModel: CreationLoadingListener,
) {
    @Composable
    operator fun invoke() {
        // Routes system back presses to the view model while enabled.
        BackHandler(true, OnBackPressedAction(viewModel))
        // Reading state.value here makes this composable recompose when the flag changes, which
        // adds or removes the dialog.
        if (state.value.showBackPressDialog) {
            BackPressCancelDialog(
                onConfirm = OnPrimaryAction(viewModel),
                onDismiss = OnSecondaryAction(viewModel),
            )
        }
        // Drawn whether or not the dialog shows, so loading stays visible beneath it.
        LoadingContent(progress = progress)
    }
}
