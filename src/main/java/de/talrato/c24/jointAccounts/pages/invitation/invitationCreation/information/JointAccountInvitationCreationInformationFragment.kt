/*
 * Shows the invitation creation information page by handing the Koin-provided view model's
 * uiState, and the view model itself as the action handler, to InvitationCreationScreen in
 * Compose.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationCreation.information

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.InvitationCreationScreen
import de.talrato.c24.jointAccounts.pages.invitation.invitationCreation.information.viewModel.JointAccountInvitationInformationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class JointAccountInvitationCreationInformationFragment : BaseComposeFragment<JointAccountInvitationInformationViewModel>() {
    /**
     * Koin supplies this view model lazily, scoped to the fragment, so it survives configuration
     * changes.
     */
    override val viewModel: JointAccountInvitationInformationViewModel by viewModel()

    override fun initUI(composeView: ComposeView) {
        // setContent puts the screen into the ComposeView that the base fragment hands to initUI.
        composeView.setContent {
            InvitationCreationScreen(
                uiState = viewModel.uiState,
                viewModelActions = viewModel
            )
        }
    }
}
