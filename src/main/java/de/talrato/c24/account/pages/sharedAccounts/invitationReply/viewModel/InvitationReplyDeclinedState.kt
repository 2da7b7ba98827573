package de.talrato.c24.account.pages.sharedAccounts.invitationReply.viewModel

/**
 * The invitation was declined; a single instance, so the state can be compared by identity.
 */
object InvitationReplyDeclinedState : InvitationReplyState()
