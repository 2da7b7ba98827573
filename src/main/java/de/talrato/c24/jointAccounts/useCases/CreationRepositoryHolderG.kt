package de.talrato.c24.jointAccounts.useCases

import de.talrato.c24.jointAccounts.base.JointAccountInvitationRepository
import de.talrato.c24.jointAccounts.base.data.invitation.CheckJointAccountInvitationResponse

/**
 * Only exposes the invitation repository as a public property; no other state.
 */
class CreationRepositoryHolderG(
    val jointAccountCreationRepository: JointAccountInvitationRepository
) {
    /** The repository under the name the page code reads it by (as on CreationRepositoryHolderB). */
    val repository: JointAccountInvitationRepository get() = jointAccountCreationRepository

    /**
     * Checks the invitation as its receiver through the repository's typed checkInvitation; null
     * for an empty body or a 400 without listed errors.
     */
    suspend operator fun invoke(invitationId: String): CheckJointAccountInvitationResponse? =
        repository.checkInvitation(invitationId)
}
