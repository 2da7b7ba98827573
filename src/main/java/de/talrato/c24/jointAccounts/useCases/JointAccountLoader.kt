package de.talrato.c24.jointAccounts.useCases

import de.talrato.c24.base.usecases.accounts.joint.JointAccountRefresher
import de.talrato.c24.jointAccounts.base.JointAccountInvitationRepository

class JointAccountLoader(private val jointAccountCreationRepository: JointAccountInvitationRepository) : JointAccountRefresher {
    /**
     * Refreshing joint accounts here means asking the repository to create an invite link.
     */
    override suspend fun refreshJointAccounts() {
        jointAccountCreationRepository.createInviteLink()
    }
}
