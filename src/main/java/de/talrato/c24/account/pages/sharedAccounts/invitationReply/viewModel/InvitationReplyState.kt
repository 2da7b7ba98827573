/*
 * Sealed base shared by the loaded, error and other invitation reply states.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitationReply.viewModel

sealed class InvitationReplyState()
