/*
 * Turns the view model into a callable with no arguments; each invocation forwards directly to
 * onContinue and returns its result.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.information.screen

import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.information.viewModel.InformationViewModelActions

class ScreenLoadCallback(
    private val viewModel: InformationViewModelActions,
) : (() -> Unit) {
    override fun invoke() = viewModel.onContinue()
}
