package de.talrato.c24.base.data.account.jointAccount

/**
 * Kind of an open joint account invitation: one the user received and can reply to, or one the
 * user sent and must confirm.
 */
enum class InvitationType {
    InvitationReply,
    InvitationConfirmation
}
