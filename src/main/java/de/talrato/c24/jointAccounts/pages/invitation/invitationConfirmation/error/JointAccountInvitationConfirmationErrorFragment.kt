/*
 * Shows the shared joint-account error screen inside a Compose fragment. The base fragment calls
 * initUI with its ComposeView, which renders the Koin-provided ErrorScreenViewModel's state and
 * sends user actions back to that same view model.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.error

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.jointAccounts.base.error.screen.JointAccountErrorScreen
import de.talrato.c24.jointAccounts.base.error.viewmodel.ErrorScreenViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class JointAccountInvitationConfirmationErrorFragment : BaseComposeFragment<ErrorScreenViewModel>() {
    override val viewModel: ErrorScreenViewModel by viewModel()
    override fun initUI(view: ComposeView) {
        view.setContent {
            JointAccountErrorScreen(
                uiState = viewModel.state,
                actions = viewModel
            )
        }
    }
}
