/*
 * Wraps the actions interface as a plain () -> Unit, so the back handler can be passed as a
 * function, and each call delegates to onBackPressed.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.dateOfBirth.screen

import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.dateOfBirth.viewModel.DateOfBirthViewModelActions

class OnBackPressedAction(
    private val viewModel: DateOfBirthViewModelActions,
) : () -> Unit {

    override fun invoke() {
        viewModel.onBackPressed()
    }
}
