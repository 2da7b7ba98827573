package de.talrato.c24.jointAccounts.useCases

import de.talrato.c24.jointAccounts.base.JointAccountInvitationRepository

/**
 * Only exposes the invitation repository as a public property; no other state.
 */
class CreationRepositoryHolderB(
    val jointAccountCreationRepository: JointAccountInvitationRepository
) {
    val repository: JointAccountInvitationRepository get() = jointAccountCreationRepository
}