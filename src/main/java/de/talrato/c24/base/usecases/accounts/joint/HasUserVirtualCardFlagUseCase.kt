package de.talrato.c24.base.usecases.accounts.joint

import de.talrato.c24.jointAccounts.base.JointAccountInvitationRepository
import kotlinx.coroutines.flow.Flow

/**
 * Whether the user is to be offered the extra virtual card of a joint account: the flag set after
 * the joint account was created and removed once it was handled (JointAccountCallback), as it
 * changes.
 */
class HasUserVirtualCardFlagUseCase(
    private val jointAccountCreationRepository: JointAccountInvitationRepository,
) {
    operator fun invoke(): Flow<Boolean> = jointAccountCreationRepository.invitationsStream
}
