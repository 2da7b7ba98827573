package de.talrato.c24.jointAccounts.useCases

import de.talrato.c24.base.usecases.accounts.joint.JointAccountIdProvider
import de.talrato.c24.jointAccounts.base.JointAccountInvitationRepository

class JointAccountUuidProvider(
    private val jointAccountCreationRepository: JointAccountInvitationRepository
) : JointAccountIdProvider {

    /**
     * The UUID can be null, as the null check in InvitationChecker shows.
     */
    override fun invoke() = jointAccountCreationRepository.getUserUuid()
}
