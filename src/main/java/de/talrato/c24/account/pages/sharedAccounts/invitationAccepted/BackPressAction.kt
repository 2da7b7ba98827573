/*
 * Back-press handler that sends the invitation-accepted screen's view model back to the overview.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitationAccepted

class BackPressAction(private val fragment: SharedAccountInvitationAcceptedFragment): () -> Unit {
    override fun invoke() {
        fragment.viewModel.navigateBackToOverview()
    }
}
