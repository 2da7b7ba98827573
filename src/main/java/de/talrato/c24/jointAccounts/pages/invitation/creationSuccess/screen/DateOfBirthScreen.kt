package de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import de.talrato.c24.base.navigation.ToolbarScaffold
import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.dateOfBirth.screen.DateOfBirthContent
import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.dateOfBirth.screen.OnBackPressedAction
import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.dateOfBirth.viewModel.DateOfBirthViewModelActions
import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.dateOfBirth.viewModel.JointAccountInvitationReplayDateOfBirthState
import kotlinx.coroutines.flow.StateFlow

/**
 * The security check of the invitation reply: the date of birth input under a toolbar whose back
 * button goes to [actions]; the title and message come with the content once the inviter is known.
 */
@Composable
fun DateOfBirthScreen(
    uiState: StateFlow<JointAccountInvitationReplayDateOfBirthState>,
    actions: DateOfBirthViewModelActions,
    modifier: Modifier = Modifier,
) {
    val state = uiState.collectAsState()
    ToolbarScaffold(
        title = "",
        onNavigationClick = OnBackPressedAction(actions),
        modifier = modifier,
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            DateOfBirthContent(state, actions)
        }
    }
}
