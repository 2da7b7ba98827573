/*
 * Builds, in Compose, the inviter's confirmation page of a joint account invitation and the dialog
 * shown before declining. InvitationConfirmationScreen collects the view model's state flow and
 * passes the State holder and the actions to BaseScreenContent, inside a full-size column under a
 * toolbar. InvitationConfirmationContent lays out the tile, the link and the buttons in a caller's
 * ColumnScope, and each click there wraps the actions object in a callback.
 * DeclineConfirmationDialog only reports the choice to its caller, which decides whether the
 * dialog is shown.
 */
package de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.BasicTile
import de.talrato.c24.base.navigation.ClickableLinkText
import de.talrato.c24.base.navigation.ToolbarScaffold
import de.talrato.c24.commonUiCompose.components.LinkInfo
import de.talrato.c24.commonUiCompose.components.stickyButton.StickyButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.information.screen.BackPressCallback
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.information.screen.BaseScreenContent
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.information.screen.BasicTileContent
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.information.screen.ConfirmClickCallback
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.information.screen.DeclineClickCallback
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.information.screen.ScreenLoadCallback
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.information.viewModel.InformationViewModelActions
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.information.viewModel.JointAccountInvitationConfirmationInformationState
import kotlinx.coroutines.flow.StateFlow

/**
 * The inviter's page once the receiver has accepted: BaseScreenContent under a toolbar whose back
 * button goes to [actions].
 */
@Composable
fun InvitationConfirmationScreen(
    uiState: StateFlow<JointAccountInvitationConfirmationInformationState>,
    actions: InformationViewModelActions,
    modifier: Modifier = Modifier,
) {
    // The State holder is passed on rather than its value, so anything that reads state.value
    // further down sees each new emission and recomposes.
    val state = uiState.collectAsState()
    // Back navigation goes through BackPressCallback wrapping actions, and the toolbar title is
    // left blank.
    ToolbarScaffold(
        title = "",
        onNavigationClick = BackPressCallback(actions),
        modifier = modifier,
    ) {
        // fillMaxSize gives the column a bounded height, so a weighted child inside it has free
        // height to take.
        Column(modifier = Modifier.fillMaxSize()) {
            // BaseScreenContent returns a function of the column's scope, which is called at once
            // with this column's scope so its children are laid out in this column.
            BaseScreenContent(state, actions)(this)
        }
    }
}

/**
 * The loaded confirmation page: the invitation image tile, the more-info link, and the confirm
 * button with the decline text button under it.
 */
@Composable
fun InvitationConfirmationContent(
    columnScope: ColumnScope,
    viewModel: InformationViewModelActions,
    state: State<JointAccountInvitationConfirmationInformationState>,
) = with(columnScope) {
    // with(columnScope) makes ColumnScope modifiers such as weight available in this body. The
    // tile has content padding at the sides and the bottom but none at the top.
    BasicTile(
        modifier = Modifier.padding(
            start = AppTheme.shapes.contentPadding,
            end = AppTheme.shapes.contentPadding,
            bottom = AppTheme.shapes.contentPadding,
        ),
        content = BasicTileContent,
    )
    // The style copy underlines the whole text. onLinkClick runs the onClick of the LinkInfo that
    // was tapped, here ConfirmClickCallback around viewModel.
    ClickableLinkText(
        text = stringResource(R.string.joint_account_invitation_info_more_info),
        links = listOf(
            LinkInfo(
                value = stringResource(R.string.joint_account_invitation_info_more_info_link),
                onClick = ConfirmClickCallback(viewModel),
            ),
        ),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        style = AppTheme.dimensions.bodyText.copy(textDecoration = TextDecoration.Underline),
        onLinkClick = { it.onClick() },
    )

    // Pushes the buttons to the bottom.
    Spacer(modifier = Modifier.weight(1f))
    // isLoading is read from state.value, so the button recomposes whenever isButtonLoading
    // changes. The main button and the text button each wrap viewModel in a callback of their own.
    StickyButton(
        text = stringResource(R.string.joint_account_invitation_confirmation_confirm_button),
        isLoading = state.value.isButtonLoading,
        onClick = DeclineClickCallback(viewModel),
        showTextButton = true,
        textButtonLabel = stringResource(R.string.joint_account_invitation_confirmation_decline_button),
        textButtonOnClick = ScreenLoadCallback(viewModel),
    )
}

/**
 * Asks before the inviter declines: [onSecondaryAction] declines, [onPrimaryAction] (and a tap
 * outside) closes the dialog.
 */
@Composable
fun DeclineConfirmationDialog(
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
) {
    // Dismissing by a tap outside or by back runs onPrimaryAction, the same as the not-now button,
    // so only the yes button calls onSecondaryAction.
    AlertDialog(
        onDismissRequest = onPrimaryAction,
        title = { Text(text = stringResource(R.string.joint_account_invitation_confirmation_decline_dialog_title)) },
        text = { Text(text = stringResource(R.string.joint_account_invitation_confirmation_decline_dialog_message)) },
        confirmButton = {
            TextButton(onClick = onSecondaryAction) { Text(text = stringResource(R.string.yes)) }
        },
        dismissButton = {
            TextButton(onClick = onPrimaryAction) { Text(text = stringResource(R.string.not_now)) }
        },
    )
}
