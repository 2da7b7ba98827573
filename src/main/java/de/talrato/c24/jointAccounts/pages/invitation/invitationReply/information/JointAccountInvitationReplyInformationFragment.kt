/*
 * Hosts the invitation reply information screen in Compose, and initUI passes both the view
 * model's state and the view model itself to that screen.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.InvitationReplyScreen
import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information.viewModel.JointAccountInvitationReplyInfoViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class JointAccountInvitationReplyInformationFragment : BaseComposeFragment<JointAccountInvitationReplyInfoViewModel>() {

    /**
     * Koin supplies this lazily, on first access, for this fragment instance.
     */
    override val viewModel: JointAccountInvitationReplyInfoViewModel by viewModel()
    override fun initUI(view: ComposeView) {
        view.setContent {
            InvitationReplyScreen(state = viewModel.state, viewModel = viewModel)
        }
    }
}
