/*
 * Captures a column scope, the state holder, the action handler and a flags value, so
 * InvitationReplyContent can be run again later with the same inputs from a (Composer, Int)
 * callback.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.InvitationReplyContent
import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information.viewModel.JointAccountInvitationReplyInformationState
import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information.viewModel.ReplyInformationViewModelActions

// Re-runs the reply content with the changed flags captured at creation.
class ScreenContentWrapper(
    val modifier: ColumnScope,
    val state: State<JointAccountInvitationReplyInformationState>,
    val viewModel: ReplyInformationViewModelActions,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The field named modifier holds the ColumnScope and goes first as the content's scope.
        // The incoming flags are ignored, and changed gets bit 0 set, e.g. 8 becomes 9.
        InvitationReplyContent(modifier, state, viewModel, composer, updateChangedFlags(changed or 1))
    }
}
