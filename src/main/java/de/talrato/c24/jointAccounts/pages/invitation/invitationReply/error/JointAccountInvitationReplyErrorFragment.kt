/*
 * Shows the shared error screen in Compose and lets initUI set its content from the view model's
 * state and the view model itself.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.error

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.jointAccounts.base.error.screen.JointAccountErrorScreen
import de.talrato.c24.jointAccounts.base.error.viewmodel.ErrorScreenViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class JointAccountInvitationReplyErrorFragment : BaseComposeFragment<ErrorScreenViewModel>() {
    /**
     * Koin resolves this lazily, on first access, for this fragment.
     */
    override val viewModel: ErrorScreenViewModel by viewModel()

    override fun initUI(view: ComposeView) {
        view.setContent {
            JointAccountErrorScreen(viewModel.state, viewModel)
        }
    }
}
