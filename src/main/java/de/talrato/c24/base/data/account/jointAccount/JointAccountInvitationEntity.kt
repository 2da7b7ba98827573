/*
 * Immutable record of an invitation's UUID, counterpart string and invitation type.
 */
package de.talrato.c24.base.data.account.jointAccount

data class JointAccountInvitationEntity(
    @JvmField
    val invitationUuid: String,
    @JvmField
    val counterpart: String,
    @JvmField
    val type: InvitationType
)
