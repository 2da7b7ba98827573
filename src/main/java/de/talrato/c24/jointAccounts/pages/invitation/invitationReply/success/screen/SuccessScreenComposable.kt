/*
 * Wraps InvitationReplySuccessScreen in a class whose invoke renders it with the stored callbacks,
 * modifier and optional horizontal padding, so the screen can be held as a value and invoked later
 * like a composable.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.success.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.screens.success.SuccessScreenCallbacks
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.InvitationReplySuccessScreen

class SuccessScreenComposable(
    private val callbacks: SuccessScreenCallbacks,
    private val modifier: Modifier = Modifier,
    private val horizontalPadding: Float? = null,
) {
    @Composable
    operator fun invoke() {
        InvitationReplySuccessScreen(
            callbacks = callbacks,
            modifier = modifier,
            horizontalPadding = horizontalPadding,
        )
    }
}
