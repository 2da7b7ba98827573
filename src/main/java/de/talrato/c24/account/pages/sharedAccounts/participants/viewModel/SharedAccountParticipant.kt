/*
 * One row of the participant list: either a member (isParticipant true, empty identifier) or an
 * invitation.
 */
package de.talrato.c24.account.pages.sharedAccounts.participants.viewModel

data class SharedAccountParticipant(
    val uuid: String,
    val isParticipant: Boolean,
    val firstName: String?,
    val lastName: String?,
    val fullName: String,
    val initials: String?,
    val isOpen: Boolean,
    val identifier: String
)
