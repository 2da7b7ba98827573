package de.talrato.c24.jointAccounts.useCases

import de.talrato.c24.jointAccounts.base.JointAccountInvitationRepository
import de.talrato.c24.jointAccounts.base.data.invitation.ReplyJointAccountInvitationRequest

/**
 * Only exposes the invitation repository as a public property; no other state.
 */
class CreationRepositoryHolderH(
    val jointAccountCreationRepository: JointAccountInvitationRepository
) {
    /** The repository under the name the page code reads it by (as on CreationRepositoryHolderB). */
    val repository: JointAccountInvitationRepository get() = jointAccountCreationRepository

    /**
     * Declines the invitation as its receiver: a reply with no confirmation code and accepted
     * false, as the reply screen's decline sends it. True when the server accepted the reply.
     */
    suspend operator fun invoke(invitationId: String): Boolean =
        repository.replyInvitation(invitationId, ReplyJointAccountInvitationRequest(null, false))
}
