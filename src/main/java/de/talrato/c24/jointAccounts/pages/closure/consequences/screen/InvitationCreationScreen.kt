/*
 * Draws the inviter's information page from a state flow and an actions object. The flow is
 * collected here and the State object is passed on whole, so the content reads each new emission
 * itself. The toolbar has no title, and its back button is a BackPressedAction built from the same
 * actions object that the content gets.
 */
package de.talrato.c24.jointAccounts.pages.closure.consequences.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import de.talrato.c24.base.navigation.ToolbarScaffold
import de.talrato.c24.jointAccounts.pages.invitation.invitationCreation.information.screen.BackPressedAction
import de.talrato.c24.jointAccounts.pages.invitation.invitationCreation.information.screen.InformationScreenContent
import de.talrato.c24.jointAccounts.pages.invitation.invitationCreation.information.viewModel.InvitationCreationViewModelActions
import de.talrato.c24.jointAccounts.pages.invitation.invitationCreation.information.viewModel.JointAccountInvitationCreationInformationUiState
import kotlinx.coroutines.flow.StateFlow

/**
 * The inviter's page before the invitation link is shared: InformationScreenContent under a
 * toolbar whose back button goes to [viewModelActions].
 */
@Composable
fun InvitationCreationScreen(
    uiState: StateFlow<JointAccountInvitationCreationInformationUiState>,
    viewModelActions: InvitationCreationViewModelActions,
    modifier: Modifier = Modifier,
) {
    // collectAsState stays subscribed while this composable is in the composition and starts from
    // the flow's current value.
    val state = uiState.collectAsState()
    ToolbarScaffold(
        title = "",
        onNavigationClick = BackPressedAction(viewModelActions),
        modifier = modifier,
    ) {
        // fillMaxSize gives the content all the space under the toolbar.
        Column(modifier = Modifier.fillMaxSize()) {
            // The State is passed rather than state.value, so the value is read only where the
            // content reads it.
            InformationScreenContent(state, viewModelActions)
        }
    }
}
