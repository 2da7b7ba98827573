/*
 * Lays out the invitation information screen inside a Column supplied by the caller. It shows the
 * info section, a weighted spacer, a line of condition links, a sticky share button and an
 * optional full-screen loader. Every user action is forwarded to the
 * InvitationCreationViewModelActions instance. The only state it reads is the two loading flags in
 * uiState, so changing them in the view model triggers recomposition.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationCreation.information.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.jointAccounts.pages.invitation.generic.ClickableLinkText
import de.talrato.c24.base.navigation.FullScreenLoading
import de.talrato.c24.commonUiCompose.components.LinkInfo
import de.talrato.c24.commonUiCompose.components.stickyButton.StickyButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.jointAccounts.pages.invitation.generic.infoSection
import de.talrato.c24.jointAccounts.pages.invitation.invitationCreation.information.viewModel.InvitationCreationViewModelActions
import de.talrato.c24.jointAccounts.pages.invitation.invitationCreation.information.viewModel.JointAccountInvitationCreationInformationUiState

@Composable
fun ColumnScope.InformationScreenContent(
    uiState: State<JointAccountInvitationCreationInformationUiState>,
    viewModel: InvitationCreationViewModelActions
) {
    // Info text
    infoSection { viewModel.onEdit() }

    // Filling space in order to push button either invisibly or visibly to the bottom
    Spacer(modifier = Modifier.weight(1f))
    // The three links go to ClickableLinkText in this order after the prefix text. Each link's
    // onClick only forwards to the view model method named in it and holds no logic of its own.
    val conditionLinks = listOf(
        LinkInfo(
            value = stringResource(R.string.joint_account_invitation_condition_general),
            onClick = {
                viewModel.onContinue()
            }
        ),
        LinkInfo(
            value = stringResource(R.string.joint_account_invitation_condition_data_protection),
            onClick = {
                viewModel.onInfoClicked()
            }
        ),
        LinkInfo(
            value = stringResource(R.string.joint_account_invitation_condition_deposit_insurance),
            onClick = {
                viewModel.onCopyLink()
            }
        )
    )
    // The bottom padding is zero, so the link text sits directly above the sticky button.
    ClickableLinkText(
        prefixText = stringResource(R.string.joint_account_invitation_conditions),
        links = conditionLinks,
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
        textStyle = AppTheme.getDimensions().linkTextStyle
    )

    // Button
    val context = LocalContext.current

    // The context is read during composition because the onClick lambda is not composable and
    // cannot read LocalContext itself. Reading isButtonLoading through uiState.value makes the
    // button recompose whenever the flag changes.
    StickyButton(
        text = stringResource(R.string.joint_account_invitation_creation_button_text),
        onClick = {
            viewModel.onShareInvitation(context)
        },
        isLoading = uiState.value.isButtonLoading
    )
    // The loader is composed only while the flag is true, and it disappears on the next
    // recomposition after the view model clears the flag.
    if (uiState.value.isFullScreenLoading) {
        FullScreenLoading()
    }
}
