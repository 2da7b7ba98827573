/*
 * Reloads the shared account by calling the view model's loadSharedAccount.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitationReply.viewModel

internal suspend fun reloadCoroutine(viewModel: SharedAccountInvitationReplyViewModel) {
    viewModel.loadSharedAccount()
}
