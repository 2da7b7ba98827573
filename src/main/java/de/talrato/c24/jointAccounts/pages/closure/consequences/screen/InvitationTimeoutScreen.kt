package de.talrato.c24.jointAccounts.pages.closure.consequences.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import de.talrato.c24.base.navigation.ToolbarScaffold
import de.talrato.c24.commonUiCompose.base.notifications.NotificationHandlerUiState
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationTimeout.screen.ScreenContent
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationTimeout.viewModel.CreationTimeoutViewModelActions
import kotlinx.coroutines.flow.StateFlow

/**
 * The page shown when the joint account creation takes longer: the timeout tile, the push
 * notification switch while [notificationsFlow] offers it, and the done button. A back press
 * only closes an open dialog; every action goes to [actions].
 */
@Composable
fun InvitationTimeoutScreen(
    actions: CreationTimeoutViewModelActions,
    notificationsFlow: StateFlow<NotificationHandlerUiState>,
    modifier: Modifier = Modifier,
) {
    val notificationsState = notificationsFlow.collectAsState()
    BackHandler(onBack = actions::onBackPressedAction)
    ToolbarScaffold(
        title = "",
        onNavigationClick = actions::onBackPressedAction,
        modifier = modifier,
        showNavigationIcon = false,
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            ScreenContent(notificationsState, actions)(this)
        }
    }
}
