/*
 * Hosts the invitation reply success Compose screen in a fragment, with the view model supplied by
 * Koin and passed into the screen content.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.success

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.InvitationReplySuccessScreen
import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.success.viewModel.InvitationReplySuccessViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class JointAccountInvitationReplySuccessFragment : BaseComposeFragment<InvitationReplySuccessViewModel>() {
    /**
     * Koin resolves this lazily on first access and scopes it to this fragment.
     */
    override val viewModel: InvitationReplySuccessViewModel by viewModel()
    override fun initUI(view: ComposeView) {
        view.setContent {
            InvitationReplySuccessScreen(viewModel = viewModel)
        }
    }
}
