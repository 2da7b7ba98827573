/*
 * Implements joint account selection by deleting the invitation with the given uuid from the
 * invitation repository.
 */
package de.talrato.c24.jointAccounts.useCases

import de.talrato.c24.base.usecases.accounts.joint.JointAccountSelector
import de.talrato.c24.jointAccounts.base.JointAccountInvitationRepository

internal class JointAccountCreationUseCaseImpl(
    private val jointAccountCreationRepository: JointAccountInvitationRepository,
) : JointAccountSelector {

    override fun selectJointAccount(uuid: String) {
        // Selecting does nothing else: the only effect is the invitation deletion.
        jointAccountCreationRepository.deleteInvitation(uuid)
    }
}
