package de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.buttons.PrimaryButton
import de.talrato.c24.commonUiCompose.screens.success.SuccessBackPressedAction
import de.talrato.c24.commonUiCompose.screens.success.SuccessScreenCallbacks
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.success.screen.InvitationReplySuccessContent
import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.success.screen.SuccessOverviewAction

/**
 * The page shown after the invitation reply was sent: the headline and the two next steps of
 * [InvitationReplySuccessContent], and below them the done button, which goes to [viewModel]'s
 * onDone; a back press goes to its onBackPressed.
 */
@Composable
fun InvitationReplySuccessScreen(viewModel: SuccessScreenCallbacks) =
    InvitationReplySuccessScreen(callbacks = viewModel)

/**
 * [horizontalPadding] (in dp) is kept free on both sides; none when null.
 */
@Composable
fun InvitationReplySuccessScreen(
    callbacks: SuccessScreenCallbacks,
    modifier: Modifier = Modifier,
    horizontalPadding: Float? = null,
) = AppTheme {
    BackHandler(onBack = SuccessBackPressedAction(callbacks))
    Column(modifier = modifier.fillMaxSize().padding(horizontal = (horizontalPadding ?: 0f).dp)) {
        Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            InvitationReplySuccessContent()
        }
        PrimaryButton(
            onClick = SuccessOverviewAction(callbacks),
            modifier = Modifier.fillMaxWidth().padding(AppTheme.shapes.defaultPadding),
            text = stringResource(id = R.string.done),
        )
    }
}
