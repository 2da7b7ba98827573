/*
 * Binds the view-model actions, the notification state flow and a modifier when constructed. When
 * invoked as a composable, it passes all three unchanged to InvitationTimeoutScreen, handing over
 * the flow itself rather than a collected value.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationTimeout.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.base.notifications.NotificationHandlerUiState
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.InvitationTimeoutScreen
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationTimeout.viewModel.CreationTimeoutViewModelActions
import kotlinx.coroutines.flow.StateFlow

class ScreenContentWrapper(
    private val viewModel: CreationTimeoutViewModelActions,
    private val notificationsFlow: StateFlow<NotificationHandlerUiState>,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        InvitationTimeoutScreen(
            actions = viewModel,
            notificationsFlow = notificationsFlow,
            modifier = modifier,
        )
    }
}
