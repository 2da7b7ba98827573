/*
 * Forwards each call to the listener's onCancelClicked. ScreenBodyContent uses it as the
 * back-press dialog's confirm handler.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationLoading.screen

import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationLoading.viewModel.CreationLoadingListener

internal class OnPrimaryAction(
    private val viewModel: CreationLoadingListener,
) : () -> Unit {
    override fun invoke() = viewModel.onCancelClicked()
}
