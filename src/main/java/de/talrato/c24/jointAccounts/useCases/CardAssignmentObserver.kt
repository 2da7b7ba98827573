package de.talrato.c24.jointAccounts.useCases

import de.talrato.c24.base.data.cardassignment.CardAssignmentDao
import de.talrato.c24.base.usecases.accounts.joint.JointAccountFlowFactory
import de.talrato.c24.jointAccounts.base.JointAccountInvitationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class CardAssignmentObserver(
    private val jointAccountCreationRepository: JointAccountInvitationRepository,
    private val cardAssignmentRepository: CardAssignmentDao
) : JointAccountFlowFactory {
    /**
     * True only while the invitations stream is true and no assignment is a virtual card; an empty
     * list passes.
     */
    override fun getAccountFlow(accountNumber: String): Flow<Boolean> {
        // Nothing is emitted until both sources have emitted at least once.
        return combine(
            jointAccountCreationRepository.getInvitationsStream(),
            cardAssignmentRepository.observeAssignment(accountNumber)
        ) { details, assignment ->
            (details && assignment.none { it.isVirtualCard })
        }
    }
}
