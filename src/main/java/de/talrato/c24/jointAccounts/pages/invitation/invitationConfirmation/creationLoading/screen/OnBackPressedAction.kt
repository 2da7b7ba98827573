/*
 * Action object that forwards each call to the listener's onBackPressed. ScreenBodyContent
 * installs it as the BackHandler callback.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationLoading.screen

import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationLoading.viewModel.CreationLoadingListener

internal class OnBackPressedAction(
    private val viewModel: CreationLoadingListener,
) : () -> Unit {
    override fun invoke() = viewModel.onBackPressed()
}
