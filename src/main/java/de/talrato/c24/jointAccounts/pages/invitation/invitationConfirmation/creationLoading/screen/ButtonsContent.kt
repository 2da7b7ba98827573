/*
 * Composable wrapper that shows the back-press cancel dialog, with the first action as confirm and
 * the second as dismiss.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationLoading.screen

import androidx.compose.runtime.Composable

internal class ButtonsContent(
    private val firstAction: () -> Unit,
    private val secondAction: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        BackPressCancelDialog(
            onConfirm = firstAction,
            onDismiss = secondAction,
        )
    }
}
