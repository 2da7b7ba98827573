package de.talrato.c24.base.data.account.jointAccount

/**
 * Plain value holder; equality covers uuid, counterpart and type together.
 */
data class JointAccountInvitationEntity(
    val invitationUuid: String,
    val counterpart: String,
    val type: InvitationType
)
