package de.talrato.c24.jointAccounts.useCases

import de.talrato.c24.base.usecases.accounts.joint.JointAccountsSource
import de.talrato.c24.jointAccounts.base.JointAccountInvitationRepository

class JointAccountsFlowProvider(private val jointAccountCreationRepository: JointAccountInvitationRepository) : JointAccountsSource {
    /**
     * Only open invitations, unlike JointAccountCreationFlowProvider, which returns
     * getInvitationsFlow.
     */
    override fun invoke() = jointAccountCreationRepository.observeOpenInvitations()
}
