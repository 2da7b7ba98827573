package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.getStateValue
import de.talrato.c24.base.navigation.ScreenContent
import de.talrato.c24.base.navigation.showImageToast
import de.talrato.c24.commonUiCompose.components.error.ErrorScreen
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.DeclineInvitationDialog
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.InvitationReplyContent
import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information.composables.InvitationInfo
import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information.viewModel.JointAccountInvitationReplyInformationState
import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information.viewModel.ReplyInformationViewModelActions

/**
 * Column body of the reply screen. It reads the state on each run and draws the error screen, the
 * skeleton or the content, plus overlays.
 */
class InvitationReplyScreenContent(
    val state: State<JointAccountInvitationReplyInformationState>,
    val viewModel: ReplyInformationViewModelActions,
) : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        // If the caller left the low scope bits empty, the scope is compared here: 4 if it
        // changed, 2 if not. For example, changed=0 with the same scope gives dirty=2.
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(columnScope)) 4 else 2) else changed
        // Skip when nothing relevant changed since the last composition.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val errorType = state.value.errorType
            // Each conditional branch has its own keyed group, so a change in errorType keeps
            // later calls aligned. Keys must stay distinct.
            composer.startReplaceableGroup(-1329559172)
            if (errorType != null) {
                ErrorScreen(errorType, false, null, { viewModel.onCancel() }, composer, 48, 4)
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-1329559671)
            // Only one of error screen, skeleton or content is drawn at a time.
            if (errorType == null) {
                if (state.value.isSkeletonLoading) {
                    composer.startReplaceableGroup(1622389909)
                    InvitationInfo(columnScope, composer, 0)
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(1622479282)
                    InvitationReplyContent(columnScope, state, viewModel, composer, 0)
                    composer.endReplaceableGroup()
                }
            }

            // The loading overlay and the decline dialog are still checked while an error is
            // shown.
            if ((getStateValue(-1329545882, composer, state) as JointAccountInvitationReplyInformationState).isFullScreenLoading) {
                ScreenContent(0, 7, composer, null, null, false)
            }

            if ((getStateValue(-1329542935, composer, state) as JointAccountInvitationReplyInformationState).showDeclineDialog) {
                DeclineInvitationDialog({ viewModel.onHelp() }, { viewModel.onShowDetails() }, composer, 0)
            }
            composer.endReplaceableGroup()

            // The toast sits outside every group and shows whenever the flag is set.
            if (state.value.showImageToast) {
                showImageToast(
                    stringResource(composer, R.string.joint_account_invitation_reply_decline_toast),
                    0,
                    composer,
                    0,
                    2,
                )
            }
        }
    }
}
