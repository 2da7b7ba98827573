/*
 * Captures the screen's state flow, action handler, modifier and both flag values, so
 * InvitationReplyScreen can be called again with exactly these inputs from a (Composer, Int)
 * callback.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information.screen

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.InvitationReplyScreen
import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information.viewModel.JointAccountInvitationReplyInformationState
import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information.viewModel.ReplyInformationViewModelActions
import kotlinx.coroutines.flow.StateFlow

// Re-runs the screen with the changed and default flags captured at creation.
class FlowStateContentWrapper(
    val flowState: StateFlow<JointAccountInvitationReplyInformationState>,
    val viewModel: ReplyInformationViewModelActions,
    val modifier: Modifier,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // The callback's own flags argument is dropped. Only changed gets bit 0 forced on (2
        // becomes 3), while defaults is passed through untouched.
        InvitationReplyScreen(
            flowState,
            viewModel,
            modifier,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )
    }
}
