/*
 * Forwards each call to the listener's onRetryClicked. ScreenBodyContent uses it as the back-press
 * dialog's dismiss handler, so dismissing triggers a retry.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationLoading.screen

import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationLoading.viewModel.CreationLoadingListener

internal class OnSecondaryAction(
    private val viewModel: CreationLoadingListener,
) : () -> Unit {
    override fun invoke() = viewModel.onRetryClicked()
}
