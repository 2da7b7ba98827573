/*
 * Draws the invitation reply body inside a column from the current state. An error replaces the
 * main content with an error screen. Otherwise, a placeholder or the real reply content is shown,
 * depending on skeleton loading. A loading overlay, the decline dialog and a toast are then added
 * independently, each driven by its own flag, and button presses are forwarded to the view model.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.ShowImageToast
import de.talrato.c24.base.navigation.LoadingOverlay
import de.talrato.c24.commonUiCompose.components.error.ErrorScreen
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.DeclineInvitationDialog
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.InvitationReplyContent
import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information.composables.InvitationInfo
import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information.viewModel.JointAccountInvitationReplyInformationState
import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information.viewModel.ReplyInformationViewModelActions

class InvitationReplyScreenContent(
    val state: State<JointAccountInvitationReplyInformationState>,
    val viewModel: ReplyInformationViewModelActions,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // Captured once, so the error branch and the no-error branch below cannot disagree within
        // one pass.
        val errorType = state.value.errorType
        if (errorType != null) {
            // The error screen's retry action calls onCancel on the view model.
            ErrorScreen(errorType, false, retryCallback = { viewModel.onCancel() })
        }
        if (errorType == null) {
            if (state.value.isSkeletonLoading) {
                with(columnScope) { InvitationInfo() }
            } else {
                with(columnScope) { InvitationReplyContent(state, viewModel) }
            }
        }

        // Checked whatever the error state is, so the overlay can appear over the error screen as
        // well.
        if (state.value.isFullScreenLoading) {
            // ScreenContent is not in the tree; the compiled call left all three of its arguments
            // at their defaults.
            LoadingOverlay()
        }

        if (state.value.showDeclineDialog) {
            // The first dialog callback goes to onHelp and the second to onShowDetails.
            DeclineInvitationDialog({ viewModel.onHelp() }, { viewModel.onShowDetails() })
        }

        // The toast shows whenever the flag is set.
        if (state.value.showImageToast) {
            ShowImageToast(
                stringResource(R.string.joint_account_invitation_reply_decline_toast),
            )
        }
    }
}
