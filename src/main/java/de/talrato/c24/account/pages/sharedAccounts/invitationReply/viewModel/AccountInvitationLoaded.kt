/*
 * Holds the loaded texts for an account invitation plus an optional icon URL, as one
 * InvitationReplyState variant.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitationReply.viewModel

data class AccountInvitationLoaded(
    val content: String,
    val informationTitle: String,
    val accountAndOwnerName: String,
    val iconUrl: String?,
    val masterCardInfoText: String
) : InvitationReplyState()
