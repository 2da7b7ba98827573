package de.talrato.c24.jointAccounts.useCases

import de.talrato.c24.base.usecases.accounts.joint.JointAccountsProvider
import de.talrato.c24.jointAccounts.base.JointAccountInvitationRepository

/**
 * Hands out the repository's invitations flow as is, with no mapping.
 */
class JointAccountCreationFlowProvider(private val jointAccountCreationRepository: JointAccountInvitationRepository) : JointAccountsProvider {
    override fun invoke() = jointAccountCreationRepository.getInvitationsFlow()
}
