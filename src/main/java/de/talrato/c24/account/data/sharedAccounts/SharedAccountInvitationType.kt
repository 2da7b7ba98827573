package de.talrato.c24.account.data.sharedAccounts

/**
 * Which list an invitation stored in the database belongs to: invitations sent and still open,
 * invitations received and not yet accepted, and accepted ones still to be confirmed.
 */
enum class SharedAccountInvitationType {
    Open,
    NotAccepted,
    NotConfirmed,
}
