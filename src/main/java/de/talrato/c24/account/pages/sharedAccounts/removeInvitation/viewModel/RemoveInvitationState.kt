/*
 * Immutable pair of identifiers that the removal job sends to the repository.
 */
package de.talrato.c24.account.pages.sharedAccounts.removeInvitation.viewModel

data class RemoveInvitationState(val uuid: String, val accountNumber: String)
