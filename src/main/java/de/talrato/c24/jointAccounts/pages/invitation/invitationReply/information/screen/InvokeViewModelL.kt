/*
 * Turns the view model's onEdit action into a plain no-argument callback that can be stored and
 * passed on.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information.screen

import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information.viewModel.ReplyInformationViewModelActions

class InvokeViewModelL(val viewModel: ReplyInformationViewModelActions) : () -> Unit {
    override fun invoke() = viewModel.onEdit()
}
