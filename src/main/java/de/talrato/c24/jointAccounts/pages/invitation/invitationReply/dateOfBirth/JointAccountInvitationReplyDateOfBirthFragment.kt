/*
 * Hosts the date-of-birth step of replying to an invitation as Compose content, with
 * DateOfBirthScreen reading the view model's uiState and sending its user actions back to that
 * same view model.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.dateOfBirth

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.DateOfBirthScreen
import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.dateOfBirth.viewModel.DateOfBirthViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class JointAccountInvitationReplyDateOfBirthFragment :
    BaseComposeFragment<DateOfBirthViewModel>() {

    /**
     * Resolved lazily through Koin the first time it is read.
     */
    private val dateOfBirthViewModel: DateOfBirthViewModel by viewModel()

    override fun initUI(composeView: ComposeView) {
        composeView.setContent {
            DateOfBirthScreen(
                uiState = dateOfBirthViewModel.uiState,
                actions = dateOfBirthViewModel,
            )
        }
    }

    /**
     * Returns the same instance the screen uses, so the base fragment and the Compose UI share one
     * view model.
     */
    override val viewModel: DateOfBirthViewModel get() = dateOfBirthViewModel
}
