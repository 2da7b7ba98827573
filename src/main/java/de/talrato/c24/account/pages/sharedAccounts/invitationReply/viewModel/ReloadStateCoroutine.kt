package de.talrato.c24.account.pages.sharedAccounts.invitationReply.viewModel

/**
 * Same body as reloadCoroutine: it reloads the shared account data.
 */
internal suspend fun reloadStateCoroutine(viewModel: SharedAccountInvitationReplyViewModel) {
    viewModel.loadSharedAccount()
}
