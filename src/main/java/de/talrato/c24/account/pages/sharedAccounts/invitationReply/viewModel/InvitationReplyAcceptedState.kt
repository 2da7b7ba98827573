package de.talrato.c24.account.pages.sharedAccounts.invitationReply.viewModel

/**
 * The invitation was accepted; a single instance, so the state can be compared by identity.
 */
object InvitationReplyAcceptedState : InvitationReplyState()
