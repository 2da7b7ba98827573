/*
 * Compose fragment for the invitation-confirmation information step. The base fragment passes its
 * ComposeView to initUI, which renders InvitationConfirmationScreen from the view model's uiState
 * and routes the screen's user actions back to that view model.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.information

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.InvitationConfirmationScreen
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.information.viewModel.JointAccountInvitationConfirmationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class JointAccountInvitationConfirmationInformationFragment : BaseComposeFragment<JointAccountInvitationConfirmationViewModel>() {
    /**
     * Koin resolves this lazily on first access, scoped to this fragment's ViewModelStore.
     */
    override val viewModel: JointAccountInvitationConfirmationViewModel by viewModel()

    override fun initUI(view: ComposeView) {
        view.setContent {
            InvitationConfirmationScreen(
                uiState = viewModel.uiState,
                actions = viewModel
            )
        }
    }
}
