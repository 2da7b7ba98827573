/*
 * Sends the user to the invitation-not-found screen through accountNavigationDelegate.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitationReply.viewModel

internal fun navigateToNotFoundCoroutine(viewModel: SharedAccountInvitationReplyViewModel) {
    viewModel.accountNavigationDelegate.navigateToSharedAccountInvitationNotFound()
}
