package de.talrato.c24.base.usecases.accounts.joint

/**
 * Outcome of linking a joint account invitation: linked, the invitation is invalid, or the request
 * failed.
 */
enum class JointAccountInvitationResponse {
    SuccessfullyLinked,
    InvitationError,
    RequestHasFailed
}
