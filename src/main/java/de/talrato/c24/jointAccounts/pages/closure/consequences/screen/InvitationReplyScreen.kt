package de.talrato.c24.jointAccounts.pages.closure.consequences.screen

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
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.ClickableLinkText
import de.talrato.c24.base.navigation.ToolbarScaffold
import de.talrato.c24.commonUiCompose.components.LinkInfo
import de.talrato.c24.commonUiCompose.components.stickyButton.StickyButton
import de.talrato.c24.jointAccounts.pages.invitation.generic.infoSection
import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information.screen.InvitationReplyScreenContent
import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information.viewModel.JointAccountInvitationReplyInformationState
import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information.viewModel.ReplyInformationViewModelActions
import kotlinx.coroutines.flow.StateFlow

/**
 * The receiver's page of a joint-account invitation: the error, skeleton or content of
 * InvitationReplyScreenContent under a toolbar whose back button goes to [viewModel].
 */
@Composable
fun InvitationReplyScreen(
    state: StateFlow<JointAccountInvitationReplyInformationState>,
    viewModel: ReplyInformationViewModelActions,
    modifier: Modifier = Modifier,
) {
    val uiState = state.collectAsState()
    ToolbarScaffold(
        title = "",
        onNavigationClick = viewModel::onBackPressed,
        modifier = modifier,
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            InvitationReplyScreenContent(uiState, viewModel)(this)
        }
    }
}

/**
 * The loaded reply page: the joint-account info tile with its more-info link, the three
 * documents as links, and the accept button with the decline text button under it.
 */
@Composable
fun ColumnScope.InvitationReplyContent(
    state: State<JointAccountInvitationReplyInformationState>,
    viewModel: ReplyInformationViewModelActions,
) {
    infoSection(onMoreInfoClicked = viewModel::onEdit)

    // Pushes the links and the buttons to the bottom.
    Spacer(modifier = Modifier.weight(1f))
    // The link texts are the document names the view model opens them under.
    val terms = stringResource(R.string.joint_account_terms_and_conditions)
    val preContract = stringResource(R.string.joint_account_pre_contractual_information)
    val priceList = stringResource(R.string.joint_account_price_list)
    ClickableLinkText(
        text = listOf(stringResource(R.string.joint_account_invitation_conditions), terms, preContract, priceList)
            .joinToString(" "),
        links = listOf(
            LinkInfo(value = terms, onClick = viewModel::onInfoClicked),
            LinkInfo(value = preContract, onClick = viewModel::onShare),
            LinkInfo(value = priceList, onClick = viewModel::onCopyLink),
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
        onLinkClick = { it.onClick() },
    )

    StickyButton(
        text = stringResource(R.string.joint_account_invitation_reply_accept_button),
        isLoading = state.value.isButtonLoading,
        onClick = viewModel::onConfirm,
        showTextButton = true,
        textButtonLabel = stringResource(R.string.joint_account_invitation_reply_decline_button),
        textButtonOnClick = viewModel::onContinue,
    )
}

/**
 * Asks before the invitation is declined: [onDecline] declines, [onDismiss] (and a tap outside)
 * closes the dialog.
 */
@Composable
fun DeclineInvitationDialog(
    onDismiss: () -> Unit,
    onDecline: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(text = stringResource(R.string.joint_account_invitation_reply_decline_dialog_title)) },
        text = { Text(text = stringResource(R.string.joint_account_invitation_reply_decline_dialog_message)) },
        confirmButton = {
            TextButton(onClick = onDecline) { Text(text = stringResource(R.string.yes)) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(text = stringResource(R.string.not_now)) }
        },
    )
}
