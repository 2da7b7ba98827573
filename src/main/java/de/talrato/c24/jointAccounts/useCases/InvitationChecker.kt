package de.talrato.c24.jointAccounts.useCases

import de.talrato.c24.base.usecases.accounts.joint.JointAccountSyncer
import de.talrato.c24.jointAccounts.base.JointAccountInvitationRepository

class InvitationChecker(private val jointAccountCreationRepository: JointAccountInvitationRepository) : JointAccountSyncer {

    override suspend fun syncJointAccounts() {
        // Without a stored user UUID nothing is fetched and the sync simply returns.
        jointAccountCreationRepository.getUserUuid()?.let { uuid ->
            jointAccountCreationRepository.fetchInvitationStatus(uuid)
        }
    }
}
