package de.talrato.c24.account.data.sharedAccounts

/**
 * The answer to an invitation or a pending confirmation.
 */
enum class InvitationUpdateAction {
    Accept,
    Decline,
}
