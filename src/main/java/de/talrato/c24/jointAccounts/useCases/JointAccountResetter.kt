package de.talrato.c24.jointAccounts.useCases

import de.talrato.c24.base.usecases.accounts.joint.JointAccountCallback
import de.talrato.c24.jointAccounts.base.JointAccountInvitationRepository

class JointAccountResetter(
    private val jointAccountCreationRepository: JointAccountInvitationRepository
) : JointAccountCallback {
    /**
     * Not a suspend function, so clearing runs on the thread that invokes the callback.
     */
    override fun invoke() {
        jointAccountCreationRepository.clearInvitations()
    }
}
