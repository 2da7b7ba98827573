/*
 * Turns the view model's onBackPressed action into a plain no-argument callback that can be stored
 * and passed on.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information.screen

import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information.viewModel.ReplyInformationViewModelActions

class OnBackPressedAction(val viewModel: ReplyInformationViewModelActions) : () -> Unit {
    override fun invoke() = viewModel.onBackPressed()
}
