/*
 * Wraps the view model's back handling as a plain function object, so any callback that expects a
 * () -> Unit forwards each call to onBackPressed.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationCreation.information.screen

import de.talrato.c24.jointAccounts.pages.invitation.invitationCreation.information.viewModel.InvitationCreationViewModelActions

class BackPressedAction(private val viewModel: InvitationCreationViewModelActions) : () -> Unit {
    override fun invoke() {
        viewModel.onBackPressed()
    }
}
