package de.talrato.c24.account.pages.sharedAccounts.invitationReply.viewModel

/**
 * Passes null to navigateBackToOverview, as a successful decline does.
 */
internal fun navigateBackCoroutine(viewModel: SharedAccountInvitationReplyViewModel) {
    viewModel.navigationDelegate.navigateBackToOverview(null)
}
