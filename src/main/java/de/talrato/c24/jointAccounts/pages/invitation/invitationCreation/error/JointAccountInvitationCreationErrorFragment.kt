/*
 * Shows the shared joint account error screen when creating an invitation fails. The fragment gets
 * ErrorScreenViewModel from Koin and passes its state and the view model itself, as the action
 * handler, into the Compose screen.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationCreation.error

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.jointAccounts.base.error.screen.JointAccountErrorScreen
import de.talrato.c24.jointAccounts.base.error.viewmodel.ErrorScreenViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class JointAccountInvitationCreationErrorFragment : BaseComposeFragment<ErrorScreenViewModel>() {

    /**
     * Koin resolves the view model lazily on first access and scopes it to this fragment.
     */
    override val viewModel: ErrorScreenViewModel by viewModel()

    override fun initUI(composeView: ComposeView) {
        composeView.setContent {
            JointAccountErrorScreen(
                uiState = this.viewModel.state,
                actions = this.viewModel
            )
        }
    }
}
