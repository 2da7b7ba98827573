/*
 * Hosts the marriage-status confirmation screen in a Compose fragment. The view model comes from
 * Koin, and ConfirmationScreen receives its relationStatus as UI state and the view model itself
 * as the callback receiver for user actions.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.marriageInformation

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.marriageInformation.screen.ConfirmationScreen
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.marriageInformation.viewModel.JointAccountMarriageInformationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class JointAccountInvitationMarriageStatusFragment : BaseComposeFragment<JointAccountMarriageInformationViewModel>() {

    /**
     * Koin's viewModel delegate is lazy, so the instance is only created when first read, here
     * inside initUI.
     */
    override val viewModel by viewModel<JointAccountMarriageInformationViewModel>()

    override fun initUI(view: ComposeView) = view.setContent {
        ConfirmationScreen(
            uiState = viewModel.relationStatus,
            callback = viewModel
        )
    }
}
