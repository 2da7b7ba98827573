package de.talrato.c24.jointAccounts.useCases

import de.talrato.c24.jointAccounts.base.JointAccountInvitationRepository
import de.talrato.c24.jointAccounts.base.data.invitation.CreateJointAccountInvitationResponse
import java.util.Locale

/**
 * Only exposes the invitation repository as a public property; no other state.
 */
class CreationRepositoryHolderJ(
    val jointAccountCreationRepository: JointAccountInvitationRepository
) {
    /** The repository under the name the page code reads it by (as on CreationRepositoryHolderB). */
    val repository: JointAccountInvitationRepository get() = jointAccountCreationRepository

    /**
     * Creates the invite link to share; a failure when the call throws or the response has no
     * body. The repository's call takes no locale, so [locale] is not sent.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun createJointAccountInvitation(locale: Locale): Result<CreateJointAccountInvitationResponse> =
        runCatching {
            repository.createInvitationLink()
                ?: throw IllegalStateException("Creation of invite link failed")
        }
}
