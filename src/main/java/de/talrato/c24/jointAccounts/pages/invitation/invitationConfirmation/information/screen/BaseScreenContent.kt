/*
 * Builds the body of the invitation confirmation information screen as a lambda run inside a
 * column, driven by reads of the shared state. The content area shows one of three things: an
 * error screen, the skeleton placeholder or the loaded content. The loading overlay, decline
 * dialog and toast are each checked on their own afterwards, so any of them can appear alongside
 * whichever content is shown.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.information.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import de.talrato.c24.base.navigation.LoadingOverlay
import de.talrato.c24.base.navigation.ShowImageToast
import de.talrato.c24.commonUiCompose.components.error.ErrorScreen
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.DeclineConfirmationDialog
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.InvitationConfirmationContent
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.information.composables.InformationContent
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.information.viewModel.InformationViewModelActions
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.information.viewModel.JointAccountInvitationConfirmationInformationState
import de.c24.bankapp.R

/**
 * The returned lambda reads state.value on every run, so the caller's recomposition picks up each
 * new state.
 */
fun BaseScreenContent(
    state: State<JointAccountInvitationConfirmationInformationState>,
    viewModel: InformationViewModelActions,
): @Composable ColumnScope.() -> Unit = {
    // An error replaces the screen content; otherwise show the skeleton or the loaded content
    state.value.errorType?.let {
        // The let block yields Unit, never null, so the run branch executes only when errorType is
        // null.
        ErrorScreen(
            it,
            false,
            retryCallback = ToastDismissCallback(viewModel)
        )
    } ?: run {
        if (state.value.isSkeletonLoading)
            InformationContent()
        else
            InvitationConfirmationContent(
                columnScope = this,
                viewModel = viewModel,
                state = state
            )
    }

    if (state.value.isFullScreenLoading) {
        LoadingOverlay()
    }
    if (state.value.showDeclineDialog) {
        // The primary action forwards to onInfoClicked and the secondary action to onShowDetails.
        DeclineConfirmationDialog(
            onPrimaryAction = DismissCallback(viewModel),
            onSecondaryAction = ReloadCallback(viewModel),
        )
    }
    if (state.value.showImageToast) {
        ShowImageToast(
            text = stringResource(R.string.joint_account_invitation_confirmation_decline_toast)
        )
    }
}
